package com.example.examplemod.capability;

/** A player's flame: its type ("Sun", "Mist", ...) and the Sun move chosen. */
public interface IFlame {

    /** The Sun moves in cycle order, each with the share of cell energy it spends, as the Sun HUD shows it. */
    enum SunMove {
        MAXIMUM_CANNON(10), MAXIMUM_INGRAM(25), MAXIMUM_COMBINATION(50), EXTREME_SUN_MAXIMUM_CANNON(100);

        public final int cellCost;

        SunMove(int cellCost) {
            this.cellCost = cellCost;
        }
    }

    String getFlameType();

    void setFlameType(String flameType);

    SunMove getSunMove();

    void setSunMove(SunMove sunMove);
}

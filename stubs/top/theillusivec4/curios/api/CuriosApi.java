// Stand-in: the Curios API
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    /**
     * Only ring slots are kept here, while Curios holds equipped stacks in slot handlers of every
     * type.
     */
    private static final Map<LivingEntity, List<ItemStack>> RINGS = new WeakHashMap<>();

    public static Helper getCuriosHelper() { return new Helper(); }

    /** Puts the stack in a ring slot, if data/curios/tags/items/ring.json lets its item in. */
    public static boolean equip(LivingEntity entity, ItemStack stack) {
        String tag = Main.resource("data/curios/tags/items/ring.json");
        return tag != null && tag.contains('"' + stack.m_41720_().toString() + '"') && RINGS.computeIfAbsent(entity, e -> new ArrayList<>()).add(stack);
    }

    public static class Helper {
        public Optional<ItemStack> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
            return RINGS.getOrDefault(entity, List.of()).stream().filter(filter).findFirst();
        }

        public Optional<ItemStack> findEquippedCurio(Item item, LivingEntity entity) { return findFirstCurio(entity, s -> s.m_41720_() == item); }
    }
}

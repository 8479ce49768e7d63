package com.example.examplemod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import net.minecraft.client.main.Main;

/** Runs the host's start with a saved player and a session (actions split by ';'), and returns what it printed. */
final class HostRun {

    static String run(String args, String session) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            Main.run(args.isBlank() ? new String[0] : args.split(" "), new BufferedReader(new StringReader(session.replace(';', '\n'))));
        } finally {
            System.setOut(console);
        }
        return printed.toString(UTF_8);
    }

    /** Each text is printed, in this order. */
    static void assertInOrder(String out, String... texts) {
        int at = 0;
        for (String text : texts) {
            int found = out.indexOf(text, at);
            assertTrue(found >= 0, () -> "\"" + text + "\" missing or out of order in:\n" + out);
            at = found + text.length();
        }
    }
}

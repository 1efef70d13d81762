/*
 * Runs the app interactively inside a JUnit test, so Robolectric supplies Android. It launches
 * StartActivity and prints the screen, then reads standard input one line at a time and maps each
 * command to an AppHost call. After each command it prints any intents sent outside the app and
 * then the new screen. main runs that test through JUnitCore, prints failure traces and exits with
 * 0 on success or 1 otherwise.
 */
package com.pelvoria.ioeyun.nuzai.start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lonely.bird.heals.activity.StartActivity;

/**
 * The app's start (see README): launches StartActivity as the launcher does, prints each screen,
 * then takes one command a line from standard input: tap TEXT, type TEXT, pick PATH, back, wait, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // The host is made here rather than as a rule, so JUnit runs no after() for it and no
        // screens are closed when the test ends.
        AppHost host = new AppHost();
        host.launch(StartActivity.class);
        String shown = host.screen();
        System.out.print(shown);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            System.out.println("> " + line);
            try {
                // The trimmed line must have a space after the word: "tap OK" passes "OK", while a
                // bare "tap" gets the usage text.
                if (line.startsWith("tap ")) {
                    host.tap(line.substring(4));
                } else if (line.startsWith("type ")) {
                    host.type(line.substring(5));
                } else if (line.startsWith("pick ")) {
                    host.pick(line.substring(5));
                } else if (line.equals("back")) {
                    host.back();
                } else if (line.equals("wait")) {
                    host.settle(2000);
                } else if (line.equals("quit")) {
                    break;
                } else if (!line.isEmpty()) {
                    System.out.println("commands: tap TEXT, type TEXT, pick PATH, back, wait, quit");
                    // An unknown command skips the screen print, while a blank line falls through
                    // and prints the screen again.
                    continue;
                }
            } catch (RuntimeException e) {
                // Errors such as nothing matching on screen, no picker open or a missing file are
                // printed, and the loop goes on.
                System.out.println("! " + e.getMessage());
            }
            for (String url : host.external()) {
                System.out.println("  (sent outside the app) " + url);
            }
            host.external().clear();
            System.out.print(host.screen());
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

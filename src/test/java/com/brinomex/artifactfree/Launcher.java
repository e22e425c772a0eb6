package com.brinomex.artifactfree;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the game for a person on this machine: `mvn -q test-compile exec:java`, then one command a line
 * on standard input: tap X Y, drag X1 Y1 X2 Y2, back, answer yes|no, suspend, resume,
 * wait MS, screen, quit. An argument
 * (-Dexec.args=FILE) names a saved profile, a state.xml as the game writes it, to start from; its
 * full-game flag is not taken.
 */
public class Launcher
{
	public static void main(String[] args)
	{
		if (args.length > 0)
		{
			System.setProperty("launcher.profile", args[0]);
		}
		Result result = JUnitCore.runClasses(Session.class);
		for (Failure failure : result.getFailures())
		{
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
	public static class Session
	{
		@Test
		public void play() throws Exception
		{
			String profile = System.getProperty("launcher.profile");
			if (profile != null)
			{
				// Whether the game is bought is the store's to say: a profile's saved full-game flag is not taken.
				String saved = new String(Files.readAllBytes(Paths.get(profile)), StandardCharsets.UTF_8).replaceAll("full=\"[^\"]*\"", "full=\"0\"");
				Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.xml").toPath(), saved.getBytes(StandardCharsets.UTF_8));
			}
			GameDriver game = new GameDriver();
			System.out.println("ready: " + game.screen());
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line; (line = in.readLine()) != null;)
			{
				String[] w = line.trim().split("\\s+");
				try
				{
					switch (w[0])
					{
						case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
						case "drag": game.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
						case "back": game.back(); break;
						case "answer": game.answer(w[1].equals("yes")); break;
						case "suspend": game.controller.pause(); break;
						case "resume": game.controller.resume(); break;
						case "wait": game.waitMs(Long.parseLong(w[1])); break;
						case "screen": System.out.println(game.screen()); continue;
						case "quit": System.out.println("bye"); return;
						default: System.out.println("unknown command: " + line); continue;
					}
					System.out.println("ok " + game.screenName());
				}
				catch (RuntimeException e)
				{
					System.out.println("error: " + e);
				}
			}
		}
	}
}

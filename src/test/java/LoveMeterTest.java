/*
 * Runs the Askmetre app in a headless MicroEmulator host and checks its screens, scores, saved
 * settings and canvas thread. It sends key codes and reads the canvas's private fields through
 * reflection. Screens are bare integers read from screenState. press, await and choose are the
 * building blocks that start, type, profile and score combine into scenarios. Every wait polls up
 * to a fixed bound and then asserts, so a stuck screen fails its case instead of hanging it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Drives the one started app through MicroEmulator's headless host, as a phone's keys would.
// The app's state is static, so the cases share it and go back to the main menu in between;
// Exit ends the app, so it runs last.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class LoveMeterTest {
	/**
	 * Raw key codes passed straight to press, unlike arrows and fire, which game() looks up for
	 * this canvas.
	 */
	private static final int OK = -6, BACK = -7;
	/**
	 * The on-screen keyboard's order, so an index here is the charCursor value for that character:
	 * 'P' is 19, 'Ş' 23 and 'A' 0, as the letter-key case checks.
	 */
	private static final String KEYS = "ABC\u00C7DEFG\u011EHI\u0130JKLMNO\u00D6PQRS\u015ETU\u00DCVWXYZ-*";
	private static MIDlet midlet;
	private static Canvas canvas;
	private static DisplayAccess display;
	/**
	 * Each state seen while the app boots, recorded only when it differs from the last one, so
	 * repeats collapse.
	 */
	private static final List<Integer> startStates = new ArrayList<Integer>();

	@BeforeAll
	static void startApp() throws Exception {
		// The record store is kept in memory. The app comes up asynchronously, hence the polling
		// below.
		Headless.main(new String[]{"--usesystemclassloader", "--rms", "memory", "Askmetre"});
		midlet = MIDletBridge.getCurrentMIDlet();
		display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		// Waits up to 100 × 20 ms for the canvas to become current.
		for (int i = 0; i < 100 && canvas == null; i++) {
			Thread.sleep(20);
			canvas = (Canvas) Display.getDisplay(midlet).getCurrent();
		}
		// Samples every 50 ms for up to 5 s until the main menu (100) appears.
		for (int i = 0; i < 100 && !startStates.contains(100); i++) {
			int state = state();
			if (startStates.isEmpty() || startStates.get(startStates.size() - 1) != state) startStates.add(state);
			Thread.sleep(50);
		}
	}

	@BeforeEach
	void backToMenu() throws Exception {
		// At most 20 presses. State 200 is left with fire, every other screen with BACK.
		for (int i = 0; i < 20 && state() != 100; i++) press(state() == 200 ? game(Canvas.FIRE) : BACK);
	}

	/**
	 * Reads a private LoveMeterCanvas field from the current canvas, so the canvas must be that
	 * class.
	 */
	private static Object get(String name) throws Exception {
		Field field = LoveMeterCanvas.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(canvas);
	}

	private static int getInt(String name) throws Exception { return ((Integer) get(name)).intValue(); }

	private static int state() throws Exception { return getInt("screenState"); }

	private static int game(int action) { return canvas.getKeyCode(action); }

	/**
	 * The 120 ms pauses give the canvas thread time to handle each event before the next key
	 * arrives.
	 */
	private static void press(int code) throws InterruptedException {
		display.keyPressed(code);
		Thread.sleep(120);
		display.keyReleased(code);
		Thread.sleep(120);
	}

	private static void await(int state) throws Exception {
		for (int i = 0; i < 100 && state() != state; i++) Thread.sleep(50);
		assertEquals(state, state());
	}

	private static void choose(int index) throws Exception {
		await(100);
		while (getInt("menuIndex") != index) press(game(Canvas.RIGHT));
		press(game(Canvas.FIRE));
	}

	// From the main menu to a choice of the Start screen: 0 Name, 1 Personality, 2 Horoscope
	private static void start(int choice) throws Exception {
		choose(0);
		await(398);
		for (int i = 0; i < choice; i++) press(game(Canvas.DOWN));
		press(OK);
	}

	// Picks each letter on the on-screen keyboard with the arrows and adds it with select
	private static void type(String text) throws Exception {
		for (int i = 0; i < text.length(); i++) {
			int target = KEYS.indexOf(text.charAt(i));
			int cursor;
			// From cursor 0, 'L' (14) gives step 14, so DOWN comes first. Within 8 of the target,
			// it moves one key at a time with RIGHT or LEFT.
			while ((cursor = getInt("charCursor")) != target) {
				int step = target - cursor;
				press(game(step >= 9 ? Canvas.DOWN : step <= -9 ? Canvas.UP : step > 0 ? Canvas.RIGHT : Canvas.LEFT));
			}
			press(game(Canvas.FIRE));
		}
	}

	private static int score() throws Exception {
		await(222);
		Thread.sleep(300);
		// The final score, not animatedScore, which counts up to it separately.
		return getInt("score");
	}

	// From the profile menu, fills the four profile pages: the name typed, the birth day moved on by days,
	// and where last, belief and relationship turned back from the first option to the last
	private static void profile(String name, int days, boolean last) throws Exception {
		// The first fire opens page 333 and the second opens the name keyboard. OK returns to 333,
		// where DOWN and RIGHT move the birth day.
		press(game(Canvas.FIRE));
		await(333);
		press(game(Canvas.FIRE));
		type(name);
		press(OK);
		await(333);
		press(game(Canvas.DOWN));
		for (int i = 0; i < days; i++) press(game(Canvas.RIGHT));
		// Each page is awaited before its OK, because the canvas advances asynchronously. The last
		// page leads back to the profile menu, 399.
		for (int page = 333; page <= 336; page++) {
			await(page);
			if (last && page >= 335) {
				if (page == 336) press(game(Canvas.DOWN));
				press(game(Canvas.LEFT));
			}
			press(OK);
		}
		await(399);
	}

	/**
	 * Reads what the app saved, through the app's own SoundManager.
	 */
	private static String setting(String key) { return new SoundManager().loadSetting(key); }

	@Test
	@Order(1)
	void startShowsTheLogoThenTheMainMenu() {
		assertEquals(800, startStates.get(0).intValue());
		assertEquals(100, startStates.get(startStates.size() - 1).intValue());
	}

	@Test
	@Order(2)
	void infoAndAboutOpenFromTheMenuAndComeBack() throws Exception {
		choose(1);
		await(200);
		// Both lists show as state 200. listKind tells Info (69), closed with fire, from About
		// (203), closed with OK.
		assertEquals(69, getInt("listKind"));
		press(game(Canvas.FIRE));
		await(100);
		choose(3);
		await(200);
		assertEquals(203, getInt("listKind"));
		press(OK);
		await(100);
	}

	@Test
	@Order(3)
	void soundTogglesTheSavedSetting() throws Exception {
		choose(2);
		Thread.sleep(120);
		// The first fire on Sound saves 0, and the next one saves 1.
		assertEquals("0", setting("ses"));
		press(game(Canvas.FIRE));
		Thread.sleep(120);
		assertEquals("1", setting("ses"));
	}

	@Test
	@Order(4)
	void nameCompatibilityWarnsOfAnEmptyFieldThenScoresAndSavesTheNames() throws Exception {
		start(0);
		await(400);
		// OK with an empty field shows warning 411, which returns to 400 without a key press.
		press(OK);
		await(411);
		await(400);
		press(game(Canvas.FIRE));
		await(111);
		type("ALI");
		press(OK);
		await(400);
		press(game(Canvas.DOWN));
		press(game(Canvas.FIRE));
		type("AYSE");
		press(OK);
		await(400);
		press(OK);
		await(410);
		assertEquals(90, score());
		assertEquals("ALI", setting("ad1"));
		assertEquals("AYSE", setting("ad2"));
		// A kept master number (IIBB = 22) lies more than ten from ALI's 4: the score stays at zero
		press(OK);
		start(0);
		await(400);
		press(game(Canvas.DOWN));
		press(game(Canvas.FIRE));
		// Each '-' deletes one character, so four of them clear the kept AYSE before IIBB is
		// typed.
		type("----IIBB");
		press(OK);
		await(400);
		press(OK);
		assertEquals(0, score());
	}

	@Test
	@Order(5)
	void horoscopeScoresFromTheZodiacTable() throws Exception {
		start(2);
		await(389);
		press(game(Canvas.RIGHT));
		press(game(Canvas.DOWN));
		press(game(Canvas.RIGHT));
		press(game(Canvas.RIGHT));
		press(OK);
		// The same arrow moves on 389 always land on the same table cell, so the expected scores
		// are fixed.
		assertEquals(80, score());
		press(OK);
		start(2);
		await(389);
		press(game(Canvas.DOWN));
		press(game(Canvas.LEFT));
		press(OK);
		assertEquals(100, score());
	}

	@Test
	@Order(6)
	void personalityScoresTheTwoSavedProfiles() throws Exception {
		start(1);
		await(399);
		profile("ALI", 0, false);
		// The name is padded to ten characters and followed by the other pages' digits. One day
		// moved on turns 01 into 02 in AYSE's string.
		assertEquals("ALI       01011980000170070202100", setting("bir"));
		press(game(Canvas.DOWN));
		press(game(Canvas.FIRE));
		// Fire on the next menu item before the second profile exists brings warning 411, then the
		// menu again.
		await(411);
		await(399);
		press(game(Canvas.UP));
		profile("AYSE", 1, true);
		assertEquals("AYSE      02011980000170070262104", setting("iki"));
		press(game(Canvas.FIRE));
		assertEquals(59, score());
	}

	@Test
	@Order(7)
	void scoreScreenCountsUpToTheScoreAndBackReturnsToTheMenu() throws Exception {
		start(2);
		await(389);
		press(OK);
		int score = score();
		// Read just after 222 appears, the count-up is still running. The loop then waits up to 10
		// s for it to finish.
		assertTrue(getInt("animatedScore") < score);
		for (int i = 0; i < 200 && ((Boolean) get("scoreAnimating")).booleanValue(); i++) Thread.sleep(50);
		assertEquals(score, getInt("animatedScore"));
		press(BACK);
		await(100);
	}

	@Test
	@Order(8)
	void nameNumerologyKeepsElevenAndTwentyTwo() throws Exception {
		Method numerology = LoveMeterCanvas.class.getDeclaredMethod("nameNumerology", int.class, String.class);
		numerology.setAccessible(true);
		// 11 and 22 come back unreduced, while ALI gives 4 and IIA gives 1.
		assertEquals(11, numerology.invoke(null, 1, "IB"));
		assertEquals(22, numerology.invoke(null, 1, "IIBB"));
		assertEquals(4, numerology.invoke(null, 1, "ALI"));
		assertEquals(1, numerology.invoke(null, 1, "IIA"));
	}

	@Test
	@Order(9)
	void keyboardLetterKeysDeleteAndBack() throws Exception {
		start(0);
		await(400);
		press(game(Canvas.FIRE));
		await(111);
		press('7');
		assertEquals(19, getInt("charCursor"));
		// Four more 7s walk 19 to 23, and a fifth wraps back to 19.
		for (int i = 0; i < 4; i++) press('7');
		assertEquals(23, getInt("charCursor"));
		press('7');
		assertEquals(19, getInt("charCursor"));
		press('2');
		assertEquals(0, getInt("charCursor"));
		// 1 has no letter group: repeated, it leaves the cursor where it is
		for (int i = 0; i < 3; i++) press('1');
		assertEquals(0, getInt("charCursor"));
		// Letter keys only move the cursor, so the text is still the ALI the field opened with,
		// saved earlier as ad1.
		assertEquals("ALI", get("typedText"));
		type("-");
		assertEquals("AL", get("typedText"));
		press(BACK);
		// Each BACK removes one character, AL to A to empty. The third BACK leaves the keyboard.
		press(BACK);
		assertEquals("", get("typedText"));
		press(BACK);
		await(100);
	}

	@Test
	@Order(10)
	void pauseStopsTheCanvasThreadAndStartResumesIt() throws Exception {
		Thread running = (Thread) get("thread");
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		running.join(1000);
		assertTrue(!running.isAlive());
		MIDletBridge.getMIDletAccess(midlet).startApp();
		// startApp makes a new thread, so the field is read again. The Info list opening shows
		// keys still work.
		assertTrue(((Thread) get("thread")).isAlive());
		choose(1);
		await(200);
	}

	@Test
	@Order(11)
	void exitFromTheMenuEndsTheApp() throws Exception {
		Thread running = (Thread) get("thread");
		choose(4);
		running.join(1000);
		// Exit stops the thread, clears the field and ends the app, whose context is then gone.
		assertNull(get("thread"));
		assertNull(MIDletBridge.getMIDletContext(midlet));
		// The host may pause or end an app whose start has not made its canvas yet
		MIDlet unstarted = new Askmetre();
		// Neither call may fail on an app with no canvas.
		MIDletBridge.getMIDletAccess(unstarted).pauseApp();
		MIDletBridge.getMIDletAccess(unstarted).destroyApp(true);
	}
}

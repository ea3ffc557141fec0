/*
 * Runs the MIDlet headless in MicroEmulator and steps through it as a user would: past the splash
 * screen, through the title list, into a reading view and back, then out. The screen tests share
 * the static display handles set up once and run in name order, each starting on the screen the
 * previous one left. Every key press is followed by sync so the asserts see its effect. t5 and t6
 * check the gradient and wrapping helpers directly.
 */
package book.islami;

import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import c.SplashScreen;

/**
 * Drives the MIDlet in MicroEmulator's headless mode, one job after another; quit runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

	static Display display;
	static DisplayAccess da;

	@BeforeClass
	public static void start() throws Exception {
		// The system class loader lets this test read the same Main.instance that the emulator
		// creates.
		Headless.main(new String[] {"--usesystemclassloader", "book.islami.Main"});
		display = Main.instance.display;
		da = MIDletBridge.getMIDletAccess().getDisplayAccess();
		sync();
	}

	/**
	 * Waits until the events queued so far have run, twice over: a screen change that an event
	 * makes is queued as an event of its own.
	 */
	static void sync() throws InterruptedException {
		for (int round = 0; round < 2; round++) {
			final CountDownLatch done = new CountDownLatch(1);
			display.callSerially(new Runnable() {
				public void run() {
					done.countDown();
				}
			});
			assertTrue(done.await(5, TimeUnit.SECONDS));
		}
	}

	static void key(int code) throws InterruptedException {
		da.keyPressed(code);
		sync();
	}

	static Graphics screen() {
		// The paint calls draw into this off-screen 176x220 image, so they only prove that
		// painting does not throw.
		return Image.createImage(176, 220).getGraphics();
	}

	@Test
	public void t1Launch() throws Exception {
		assertTrue(display.getCurrent() instanceof SplashScreen);
		da.serviceRepaints();
		key(Canvas.KEY_NUM0);
		assertSame(Main.instance.listCanvas, display.getCurrent());
	}

	@Test
	public void t2Browse() throws Exception {
		ListCanvas l = Main.instance.listCanvas;
		key(Canvas.KEY_NUM4);
		// Key 4 on the first title keeps the index at 0 rather than going below it.
		assertEquals(0, l.xxj);
		key(Canvas.KEY_NUM6);
		key(Canvas.KEY_NUM6);
		assertEquals(2, l.xxj);
		key('F');
		assertEquals(1, l.xxj);
		for (int i = 0; i < 30; i++) {
			key(Canvas.KEY_NUM6);
		}
		// Thirty presses of 6 from index 1 stop at 28, the last of the 29 titles read in t3.
		assertEquals(28, l.xxj);
		// The selected index is the first visible row plus the focus row's offset.
		assertEquals(l.xxj, l.fokus + l.awal);
		l.paint(screen());
		for (int i = 0; i < 30; i++) {
			key(-3);
		}
		assertEquals(0, l.xxj);
		assertEquals(0, l.awal);
		l.paint(screen());
	}

	@Test
	public void t3Read() throws Exception {
		ListCanvas l = Main.instance.listCanvas;
		key(Canvas.KEY_NUM5);
		ReadCanvas r = (ReadCanvas) display.getCurrent();
		Titles t = new Titles();
		assertEquals(l.xxj, r.xa);
		// The reading view opens the selected title, and its first wrapped line is that title
		// behind the '#' mark.
		assertEquals("#" + t.judul[l.xxj].trim(), ((String) r.vs.elementAt(0)).trim());
		r.paint(screen());
		for (int i = 0; i < 29; i++) {
			assertTrue(new ResourceLoader().bc(i).startsWith("#" + t.judul[i].trim() + " \n"));
		}
	}

	@Test
	public void t4ScrollAndBack() throws Exception {
		ReadCanvas r = (ReadCanvas) display.getCurrent();
		key(Canvas.KEY_NUM2);
		// Key 2 at the top leaves the scroll position at 0.
		assertEquals(0, r.xy);
		key(Canvas.KEY_NUM8);
		assertEquals(1, r.xy);
		for (int i = 0; i < r.vs.size(); i++) {
			key(-2);
		}
		// Scrolling stops once the last ln lines fill the view, so the largest position is size
		// minus ln.
		assertEquals(r.vs.size() - r.ln, r.xy);
		r.paint(screen());
		key(Canvas.KEY_NUM3);
		assertSame(Main.instance.listCanvas, display.getCurrent());
	}

	@Test
	public void t5Gradient() {
		assertEquals(0x123456, Gradient.midColor(0x123456, 0xabcdef, 7, 7));
		assertEquals(0xabcdef, Gradient.midColor(0x123456, 0xabcdef, 0, 7));
		// Each channel lands halfway at step 1 of 2: red 0x80 to 0 gives 0x40, green 0xff to 0
		// gives 0x7f, blue 0 to 0x40 gives 0x20.
		assertEquals(0x407f20, Gradient.midColor(0x80ff00, 0x000040, 1, 2));
		Image img = Image.createImage(10, 20);
		Gradient.gradientBox(img.getGraphics(), 0xd68600, 0xe2ffff, 0, 0, 10, 20, Gradient.VERTICAL);
		int[] px = new int[1];
		img.getRGB(px, 0, 1, 5, 0, 1, 1);
		// The mask drops the alpha byte that getRGB returns.
		assertEquals(0xd68600, px[0] & 0xffffff);
		img.getRGB(px, 0, 1, 5, 19, 1, 1);
		assertEquals(0xe2ffff, px[0] & 0xffffff);
	}

	@Test
	public void t6WrapKeepsMarks() {
		TextWrapper tw = new TextWrapper();
		tw.wfnt(0);
		String p = "kata demi kata mengisi satu baris yang sempit ";
		Vector v = tw.wrap("#" + p + "\n~" + p + "\n|" + p + "\n" + p + " ", 60);
		String marks = "";
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.elementAt(i);
			assertTrue(s, tw.ws(s) <= 60);
			char c = s.charAt(0);
			// Consecutive lines with the same mark collapse to one character, so "#~|." shows that
			// every continuation line keeps its paragraph's mark.
			c = c == '#' || c == '~' || c == '|' ? c : '.';
			if (marks.length() == 0 || marks.charAt(marks.length() - 1) != c) {
				marks += c;
			}
		}
		assertEquals("#~|.", marks);
	}

	@Test
	public void t9Quit() throws Exception {
		ListCanvas l = Main.instance.listCanvas;
		key('*');
		assertTrue(l.keluar);
		l.paint(screen());
		// Key -6 cancels the quit prompt and stays on the list.
		key(-6);
		assertFalse(l.keluar);
		assertSame(l, display.getCurrent());
		key('*');
		// The MIDlet's event queue stops with it, so this waits for the end instead.
		da.keyPressed(-7);
		// Polls for up to five seconds for the MIDlet to clear its instance.
		for (int i = 0; i < 50 && Main.instance != null; i++) {
			Thread.sleep(100);
		}
		assertNull(Main.instance);
	}
}

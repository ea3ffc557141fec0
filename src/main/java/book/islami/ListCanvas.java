/*
 * Full-screen menu that shows the selected title wrapped and centered, a row of numbered boxes
 * along the bottom with arrows, two command labels, and a header title. Left and right keys move
 * the selection xxj and slide the visible window of boxes; the select keys open a ReadCanvas built
 * from xxj, and the exit keys switch both paint and key handling into a confirmation mode. The
 * constructor prerenders two background images, and gbg is reused by ReadCanvas. When the header
 * title is too wide, a thread started by start() scrolls it for as long as the static flag pass
 * stays true.
 */
package book.islami;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ListCanvas extends Canvas implements Runnable {

	Font fntb, fntk;
	int fhm, fhk;
	int wx, hx;
	boolean keluar;
	int bar_atas, bar_bawah, bar_status;
	int wr, war, j_k, s_s, xxj;
	/**
	 * Index of the leftmost visible box; the key handler keeps xxj equal to awal + fokus, where
	 * fokus is the box position from 0 to j_k - 1.
	 */
	int awal = 0;
	Vector vj;
	Image gbg = null, ba = null, imgB = null, imgM = null;
	Painter painter;
	Thread th;
	/**
	 * Static, so the scrolling flag is shared by all instances; tick() also reads it to choose
	 * between scrolling and centered drawing.
	 */
	static boolean pass = false;
	static String judul = "Risalah Ramadhan";
	boolean back;
	int xps;
	int min, max, fokus;

	ListCanvas() {
		fntb = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		fntk = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		fhm = fntb.getHeight();
		fhk = fntk.getHeight();
		setFullScreenMode(true);
		wx = getWidth();
		hx = getHeight();
		vj = new Vector();
		bar_atas = fhm + 4;
		bar_bawah = fhk + 4;
		bar_status = fhk + 4;

		painter = new Painter();
		back = false;
		keluar = false;
		wr = fntb.stringWidth("000");// lebar rect
		war = fntb.stringWidth("00");
		xxj = 0;
		xps = wx - 10;
		fokus = 0;
		// j_k must be set before s_s uses it. Example with wx 240, wr 30, war 20: j_k = (240 - 42)
		// / 32 = 6, and s_s = (240 - 192) / 2 + 1 = 25.
		cal();
		s_s = ((wx - ((wr + 2) * j_k)) / 2) + 1;
		cek_judul();

		gbg = Image.createImage(wx, hx);
		ba = Image.createImage(wx, hx);
		try {
			imgB = Image.createImage("/image/b");
			imgM = Image.createImage("/image/m");
		} catch (Exception c) {
		}
		gbg();
		gba();
	}

	public void paint(Graphics g) {
		if (!keluar) {
			gmb(g);
			g_jdl(g);
			hlis(g);
			panah(g);
			cmd(g);
			// Drawn last because tick sets a clip to the header bar, and that clip stays in force.
			tick(g, pass);
		} else {
			d_keluar(g);
		}
	}

	public void keyPressed(int key) {
		if (!keluar) {
			switch (key) {
				case KEY_NUM6:
				case -4:
				case 'h':
				case 'H':
					// 28 is the last index of the 29 titles.
					if (xxj < 28) {
						xxj++;
						fokus++;
						// At the right edge the focus stays put and the window slides instead:
						// with j_k 6, fokus 5 and awal 0, one press gives xxj 6, fokus 5, awal 1.
						if (fokus > (j_k - 1)) {
							fokus = (j_k - 1);
							awal++;
						}
						if (back) {
							back = false;
						}
						this.repaint();
					}
					break;
				case KEY_NUM4:
				case -3:
				case 'f':
				case 'F':
					if (xxj > 0) {
						xxj--;
						fokus--;
						if (fokus < 0) {
							fokus = 0;
							awal--;
						}
						if (!back) {
							back = true;
						}
						this.repaint();
					}
					break;
				case KEY_NUM5:
				case -5:
				case 'g':
				case 'G':
				case -6:
					Main.instance.display.setCurrent(new ReadCanvas(this));
					break;
				case '*':
				case -7:
				case 'q':
				case 'Q':
					keluar = true;
					this.repaint();
					break;
			}
		} else {
			switch (key) {
				case -6:
					keluar = false;
					this.repaint();
					break;
				case -7:
					Main.quitApp();
					break;
			}
		}
	}

	public void run() {
		while (pass) {
			try {
				Thread.sleep(100);
				xps -= 3;
				this.repaint(2, 2, wx - 4, fhm + 2);
				// Once the text has moved fully past the left edge, it restarts near the right
				// edge.
				if (xps < -fntb.stringWidth(judul)) {
					xps = (this.getWidth() - 6);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		th = null;
	}

	void start() {
		if (th == null) {
			th = new Thread(this);
			pass = true;
			th.start();
		}
		pass = true;
		xps = this.getWidth() - 6;
	}

	void stop() {
		pass = false;
	}

	public void gmb(Graphics g) {
		g.drawImage(ba, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(0x808080);
		g.fillRect(1, 1, wx - 2, bar_atas);
	}

	public void g_jdl(Graphics g) {
		TextWrapper tw = new TextWrapper();
		tw.wfnt(1);
		vj.removeAllElements();
		vj = tw.wrap(new Titles().judul[xxj], wx - 15);
		// Centers the block of wrapped lines in the space between the top bar and the two bottom
		// bars, then draws the decoration one line height above it.
		int ay = bar_atas + (hx - (bar_atas + bar_bawah + bar_status)) / 2;
		int jvs = (tw.lineHeight + 2) * vj.size();	//heigt vector string
		ay = ay - jvs / 2;
		g.setFont(fntb);
		String tx = "___oo0oo___";
		int xx = (wx - fntb.stringWidth(tx)) / 2;
		g.drawString(tx, xx, ay - (tw.lineHeight + 2), Graphics.TOP | Graphics.LEFT);

		g.setColor(0xff0000);
		for (int t = 0; t < vj.size(); t++) {
			int w = tw.ws((String) vj.elementAt(t));
			xx = (wx - w) / 2;
			g.drawString((String) vj.elementAt(t), xx, ay, 0);
			ay += (tw.lineHeight + 2);

		}
		g.setColor(0x808080);
		tx = "=======";
		xx = (wx - fntb.stringWidth(tx)) / 2;
		g.drawString(tx, xx, ay, Graphics.TOP | Graphics.LEFT);
	}

	public void cek_judul() {
		if (fntb.stringWidth(judul) > wx - 20) {
			this.stop();
			this.start();
		} else {
			this.stop();
		}
	}

	public void tick(Graphics g, boolean sh) {
		g.setColor(0xffffff);
		g.setFont(fntb);
		g.setClip(5, 2, wx - 10, bar_atas);
		int x = (wx - fntb.stringWidth(judul)) / 2;
		if (sh) {
			g.drawString(judul, xps, 2, Graphics.TOP | Graphics.LEFT);
		} else {
			g.drawString(judul, x, 2, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void cal() {
		// Room is reserved for two arrow boxes of width war plus 2 px; each number box takes wr +
		// 2.
		j_k = (wx - (2 * war + 2)) / (wr + 2);
	}

	public void hlis(Graphics g) {
		int ko = wr + 2;
		Titles t = new Titles();
		g.setFont(fntk);
		for (int k = 0; k < j_k; k++) {
			if (k == fokus) {
				// The focused box is filled and labelled from initj[xxj], which equals initj[k +
				// awal] because of the awal + fokus invariant.
				painter.rect(g, t.initj[xxj], s_s + (k * ko), hx - 2 * fhk - 12, wr, bar_status, 0, 0x0000ff, 0xf0f0f0, true);
			} else {
				painter.rect(g, t.initj[k + awal], s_s + (k * ko), hx - 2 * fhk - 12, wr, bar_status, 0, 0xd0d0d0, 0xff, false);
			}
		}

	}

	public void panah(Graphics g) {
		if (awal != 0) { //jika awal bukan 0 maka ada panah kiri
			painter.rect(g, "<", 1, hx - 2 * fhk - 12, war, bar_status, 0, 0xf000, 0xff, false);
		}
		// Equivalent to the last visible index, awal + j_k - 1, being below 28; with j_k 6 the
		// right arrow shows while awal is below 23.
		if (awal < (28 - j_k + 1)) { //jika awal terkini + jumlah kotak lebih kecil dari jumlah judul maka ada panah kanan
			painter.rect(g, ">", wx - (war + 1), hx - 2 * fhk - 12, war, bar_status, 0, 0xf000, 0xff, false);
		}
	}

	public void gbg() {
		Graphics g = gbg.getGraphics();
		int xx = wx / 3;
		Gradient.gradientBox(g, 0xd68600, 0xffff94, 0, 0, wx, hx / 2, Gradient.VERTICAL); ///atas
		Gradient.gradientBox(g, 0xffff94, 0xe2ffff, 0, hx / 2, wx, hx / 2, Gradient.VERTICAL); ///bawah
		g.drawImage(imgM, 0, hx - 50, Graphics.TOP | Graphics.LEFT);
		g.drawImage(imgB, wx - 75, 20, Graphics.TOP | Graphics.LEFT);
		// gbg also serves as the ReadCanvas background, which is why it carries this extra label
		// in the right third.
		painter.rect(g, "Index", 2 * xx + 1, hx - fhk - 5, xx - 2, bar_bawah, 0, 0x0000ff, 0xffffff, true);
	}

	public void gba() {
		Graphics g = ba.getGraphics();
		Gradient.gradientBox(g, 0xd68600, 0xffff94, 0, 0, wx, hx / 2, Gradient.VERTICAL); ///atas
		Gradient.gradientBox(g, 0xffff94, 0xe2ffff, 0, hx / 2, wx, hx / 2, Gradient.VERTICAL); ///bawah
		g.drawImage(imgB, wx / 2, hx / 2 - bar_status, Graphics.VCENTER | Graphics.HCENTER);
	}

	public void cmd(Graphics g) {
		int xx = wx / 3;
		painter.rect(g, "Baca", 1, hx - fhk - 5, xx - 2, bar_bawah, 0, 0x0000ff, 0xffffff, true);
		painter.rect(g, "Keluar", 2 * xx + 1, hx - fhk - 5, xx - 2, bar_bawah, 0, 0xff0000, 0xffffff, true);
	}

	public void d_keluar(Graphics g) {
		g.setFont(fntb);
		g.setColor(0xf0f0f0);
		g.fillRect(0, 0, wx, hx);
		String qt = "Tutup Aplikasi ?";
		g.setColor(0xf00000);
		g.drawString(qt, (wx - fntb.stringWidth(qt)) / 2, hx / 2 - bar_bawah, Graphics.TOP | Graphics.LEFT);
		int xx = wx / 3;
		painter.rect(g, "Tidak", 1, hx - fhk - 5, xx - 2, bar_bawah, 0, 0x0000ff, 0xffffff, true);
		painter.rect(g, "Ya", 2 * xx + 1, hx - fhk - 5, xx - 2, bar_bawah, 0, 0xff0000, 0xffffff, true);
	}
}

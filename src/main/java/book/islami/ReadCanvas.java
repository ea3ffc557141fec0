/*
 * Reader screen for one title: the constructor loads the text for the list's current xxj, wraps it
 * into lines in the small font, and sizes the page from the screen height. Each paint redraws an
 * off-screen buffer from the list's gbg background plus the lines starting at xy, styled by their
 * leading marker, then copies it to the screen. Up and down keys move xy by one line, and the back
 * keys return to the list.
 */
package book.islami;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ReadCanvas extends Canvas {

	ListCanvas list;
	TextWrapper wrapper;
	Font fk, fki;
	int hfk;
	int wx, hx, tgt, sisat, ys, xa, ln, yy = 0, xy = 0;
	String st;
	Vector vs;
	Image buf, bk;

	public ReadCanvas(ListCanvas lc) {
		this.list = lc;
		this.xa = lc.xxj;

		fk = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		fki = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL);
		hfk = fk.getHeight();
		setFullScreenMode(true);
		wx = getWidth();
		hx = getHeight();
		ResourceLoader rl = new ResourceLoader();
		st = rl.bc(this.xa);
		st = st + " ";
		ys = 10;
		vs = new Vector();

		wrapper = new TextWrapper();
		wrapper.wfnt(0);
		vs.removeAllElements();
		vs = wrapper.wrap(st, wx - 15);
		st = "";
		tgt = vs.size() * hfk;   //heigt vector string
		sisat = hx - hfk - 10;
		cal();

		buf = Image.createImage(wx, hx);
		bk = lc.gbg;
	}

	public void paint(Graphics g) {
		g.setColor(0x324b7d);  //warna background
		g.fillRect(0, 0, wx, hx);
		bg(xy);
		g.drawImage(buf, 0, yy, Graphics.TOP | Graphics.LEFT);
	}

	public void bg(int xy) {
		Graphics g = buf.getGraphics();
		g.drawImage(list.gbg, 0, 0, Graphics.TOP | Graphics.LEFT);
		int y = 5;                                            //sisa tempat baris pertama
		for (int i = 0; i + xy < vs.size(); i++) {
			// Stops after index ln, so ln + 1 lines are drawn per page.
			if (i > ln) {
				break;
			}
			String sx = (String) vs.elementAt(i + xy);
			// A leading '#', '~' or '|' from TextWrapper selects the style and is cut off before
			// drawing; only '#' lines are centered.
			if (sx.charAt(0) == '#') {
				g.setFont(fk);
				g.setColor(0xffffff);
				sx = sx.substring(1, sx.length());
				int tw = wrapper.ws(sx);
				int txx = (wx - tw) / 2;
				g.drawString(sx, txx, y, Graphics.TOP | Graphics.LEFT);
			} else if (sx.charAt(0) == '~') {
				g.setColor(0x009900);
				g.setFont(fki);
				sx = sx.substring(1, sx.length());
				g.drawString(sx, 2 * 5, y, Graphics.TOP | Graphics.LEFT);
			} else if (sx.charAt(0) == '|') {
				g.setColor(0x0000ff);
				g.setFont(fki);
				sx = sx.substring(1, sx.length());
				g.drawString(sx, 2 * 5, y, Graphics.TOP | Graphics.LEFT);
			} else {
				g.setFont(fk);
				g.setColor(0x555555);
				g.drawString(sx, 5 * 2, y, Graphics.TOP | Graphics.LEFT);
			}                                           //kooridinat y untuk baris teks berikutnya
			y += hfk;
		}
	}

	public void keyPressed(int key) {

		switch (key) {
			case KEY_NUM8:
			case -2:
			case 'v':
			case 'V':
				// xy is capped at vs.size() - ln, so scrolling stops once the last page is
				// reached.
				if (xy < vs.size() - ln) {
					xy++;
					this.repaint();
				}
				break;
			case KEY_NUM2:
			case -1:
			case 't':
			case 'T':
				if (xy > 0) {
					xy--;
					this.repaint();
				}
				break;
			case KEY_NUM3:
			case -7:
			case 'y':
			case 'Y':
				Main.instance.display.setCurrent(list);
				break;
		}

	}

	public void cal() {
		// Example with hx 320 and hfk 15: ln = (320 - 15 - 25) / 15 = 18.
		ln = (hx - hfk - 25) / hfk;    //-hfk: tinggi tulisan,
	}
}

/*
 * Draws a label centered in a box of width lf at x, 2 px below y, in color cT, after filling the
 * box with cB when st is true; tipF 0 picks the small font, 1 the medium one, and other values
 * reuse the previous font.
 */
package book.islami;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Painter {
	Font font;
	int hf;

	
	public void rect(Graphics g, String treks,int x,int y, 
		int lf,int tf,int tipF,int cB,int cT,boolean st){
		switch(tipF){
			case 0:font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL);break;
			case 1:font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_MEDIUM);break;
		}
		hf=font.getHeight();
		g.setFont(font);
		if(st){
		g.setColor(cB);
		g.fillRect(x,y,lf,tf);
		}
		g.setColor(cT);
		int xx=(lf-font.stringWidth(treks))/2 + x;
		g.drawString(treks,xx,y+2,Graphics.TOP | Graphics.LEFT);
	}

}

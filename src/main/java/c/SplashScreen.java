/*
 * Shows a full-screen splash canvas and then hands the display to the supplied next screen. The
 * constructor loads the splash and badge images and makes the canvas current. showNotify records
 * the splash image size used for centring and starts a 20-second timer. A key press, a pointer
 * press or the timer's CountDown task each call dismiss, which cancels the timer, shows the next
 * screen and drops both image references.
 */
package c;

import book.islami.Gradient;
import book.islami.Painter;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public class SplashScreen extends Canvas {

   private Display display;
   private Displayable next;
   private Timer timer = new Timer();
   private Image splashImage;
   Image badgeImage = null;
   private int height;
   private int width;
    int screenWidth;
      Font font;
    TiledLayer tiles;
      int textWidth;
      int bannerHeight;
      int fontHeight;
      String str;

   public SplashScreen(Display d, Displayable n) {
      // Full-screen mode is requested before getWidth is read, so screenWidth is taken after the
      // mode change.
      setFullScreenMode(true);
      screenWidth = getWidth();
       height = width = bannerHeight = 0;
       font = Font.getFont( Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
       textWidth = fontHeight = 0;
       fontHeight = font.getHeight();

      display = d;
      next = n;
      try {
         splashImage = Image.createImage("/rr.png");
         badgeImage = Image.createImage("/image/b");
      } catch (java.lang.Exception e) {
      }
      d.setCurrent(this);
   }

   protected void keyPressed(int keyCode) {
      dismiss();
   }

   protected void paint(Graphics graphics) {
       // Both gradient halves share the colour 0xffff94 at the middle row, so the two bands join
       // without a visible step.
       Gradient.gradientBox(graphics, 0xdeaa00 ,0xffff94,0,0,getWidth(),getHeight()/2,Gradient.VERTICAL);
        Gradient.gradientBox(graphics, 0xffff94 ,0x94ffff,0,getHeight()/2,getWidth(),getHeight()/2,Gradient.VERTICAL);
        graphics.setColor(0xffffff);
        Painter painter=new Painter();
           painter.rect(graphics, "ebook-reader.example", 0, getHeight()- fontHeight -4, screenWidth, fontHeight+4, 0, 0, 0xff0000, false);

         // The badge's left edge sits 75 pixels in from the right edge and 25 down; on a 240-wide
         // screen that is x = 165.
         graphics.drawImage(badgeImage, screenWidth-75, 25, Graphics.TOP | Graphics.LEFT);
          // Centres the image: a 100-wide image on a 240-wide screen starts at x = 70.
          graphics.drawImage(splashImage, (getWidth() - width) / 2, (getHeight() - height) / 2, Graphics.TOP | Graphics.LEFT);
          graphics.setColor(0);
   }

   protected void pointerPressed(int x, int y) {
      dismiss();
   }

   protected void showNotify() {
      height = splashImage.getHeight();
      width = splashImage.getWidth();
      // The delay is in milliseconds: 20000 ms is 20 seconds.
      timer.schedule(new CountDown(this), 20000);
   }

   private void dismiss() {
      // Cancelling the timer discards the pending CountDown, so a manual dismissal is not followed
      // by a second one from the timer.
      timer.cancel();
      display.setCurrent(next);
      splashImage = null;
      badgeImage = null;
   }

    // Closes the splash screen once the timeout elapses.
    private static class CountDown extends TimerTask {

        private final SplashScreen owner;

        public void run() {
            owner.dismiss();
        }

        private CountDown(SplashScreen owner) {
            this.owner = owner;
        }
    }
}

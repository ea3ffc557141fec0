/*
 * MIDlet entry point: the constructor stores itself in the static instance, through which the
 * canvases reach display and quitApp, and builds the list and reader canvases; startApp gives the
 * list canvas to SplashScreen and fills in any canvas that is null.
 */
package book.islami;

import c.SplashScreen;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

	Display display;
	ListCanvas listCanvas;
	ReadCanvas readCanvas;
	static Main instance;

	public Main() {
		instance = this;
		listCanvas = new ListCanvas();
		readCanvas = new ReadCanvas(listCanvas);
		display = Display.getDisplay(this);
	}
	public void startApp() {
		// Shows listCanvas through SplashScreen before the null checks below run.
		new SplashScreen(display, listCanvas);

		if(listCanvas==null){
		listCanvas = new ListCanvas();
		}
		listCanvas.setFullScreenMode(true);
		if(readCanvas==null){
        readCanvas = new ReadCanvas(listCanvas);
		}
		readCanvas.setFullScreenMode(true);
	}

	public void pauseApp() {
	}


	public void destroyApp(boolean unconditional) {
	}

	public static void quitApp() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance=null;
	}
}

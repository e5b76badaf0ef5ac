/*
 * A MIDlet that makes one LoveMeterCanvas, starts its thread and shows it; pausing or destroying
 * stops that thread, while startApp and exitApp hand over to VSERV_BCI_CLASS_000.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Askmetre extends MIDlet
{
  private LoveMeterCanvas canvas;
  
  public final void VSERV_BCI_orgApp_Start_001()
  {
		// The canvas is reused across starts, and only its thread restarts, until
		// VSERV_BCI_orgApp_Start_000 clears it.
		if(canvas == null)
	    this.canvas = new LoveMeterCanvas(this);
	    
    this.canvas.startThread();
		Display.getDisplay(this).setCurrent(this.canvas);
  }
  
  public final void pauseApp() { if(canvas != null) this.canvas.stopThread(); }

  public void destroyApp(boolean unconditional){ if(canvas != null) this.canvas.stopThread(); }

  public final void exitApp()
  {
  	this.destroyApp(false);
    new VSERV_BCI_CLASS_000(this).showAtEnd();
  }

	public void VSERV_BCI_orgApp_Start_000() { canvas = null; }
	
  protected void startApp()
  {
    new VSERV_BCI_CLASS_000(this).showAtStart();
  }
}

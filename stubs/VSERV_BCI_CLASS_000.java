// Stand-in for the ad SDK's entry class, which is not in the sources: it shows no ad and
// hands on to the app's own start and end.
public final class VSERV_BCI_CLASS_000
{
	private Askmetre midlet;

	public VSERV_BCI_CLASS_000(Askmetre midlet) { this.midlet = midlet; }

	public final void showAtStart() { midlet.VSERV_BCI_orgApp_Start_001(); }

	public final void showAtEnd() { midlet.notifyDestroyed(); }
}

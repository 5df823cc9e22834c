/*
 * Loads the example course fully, then stops the applet, and checks two things: the page, summary,
 * keyword, reference and web-link maps and the figure list end up empty, and a display window
 * opened afterwards has its search buttons off.
 */
package dorvomex;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArretTest
{
	@Test
	public void arreter() throws Exception
	{
		LancrApplt.lancer();
		// Left before loading, then visited again.
		LancrApplt.dm.stop();
		LancrApplt.dm.start();
		LancrApplt.charger();
		LancrApplt.dm.stop();
		// The course was loaded just before, so these maps held entries that stop had to clear.
		assertTrue(CreatrVS.$hmNoeudsPags.isEmpty() && CreatrVS.$hmSommrsEnfnts.isEmpty());
		assertTrue(CreatrVS.$hmMotsCles.isEmpty() && CreatrVS.$hmRefrncs.isEmpty() && CreatrVS.$hmLiensWeb.isEmpty());
		assertEquals(0, CreatrVS.$panListFigrs.getNombrEtqtts());

		// A display window opened on the emptied course disables every search button.
		LancrApplt.cliquer(CreatrVS.$panApplt.getBoutonAffichage());
		assertFalse(CreatrVS.$boutnRechrchFigrs.isEnabled() || CreatrVS.$boutnRechrchEqutns.isEnabled() || CreatrVS.$boutnRechrchAnimtns.isEnabled());
		assertFalse(CreatrVS.$boutnMotsCles.isEnabled() || CreatrVS.$boutnRefrncs.isEnabled() || CreatrVS.$boutnIcnLiensWeb.isEnabled());
	}
}

/*
 * Holds the applet's shared state as static fields that other classes read and write directly.
 * setIntlsr copies values from an Intlsr and builds the main panel. setIntlsrBoutns then builds
 * the toolbar buttons from image bytes in the map setIntlsr installed, so it must run second.
 * setNettr empties the per-document panels and maps between runs while keeping the buttons and
 * main panel.
 */
package dorvomex;

import dorvomex.boutns.BoutnIcnAProps;
import dorvomex.boutns.BoutnIcnASommrGenrl;
import dorvomex.boutns.BoutnIcnASommrPrecdnt;
import dorvomex.boutns.BoutnIcnLiensWeb;
import dorvomex.boutns.BoutnIcnPopp;
import dorvomex.boutns.BoutnIcnRechrchAnmtns;
import dorvomex.boutns.BoutnIcnRechrchEqutns;
import dorvomex.boutns.BoutnIcnRechrchFigrs;
import dorvomex.boutns.BoutnIcnRetrCours;
import dorvomex.fentrs.FentrAffch;
import dorvomex.fentrs.FentrPopp;
import dorvomex.pannx.PanApplt;
import dorvomex.pannx.PanCentrl;
import dorvomex.pannx.PanMen;
import dorvomex.pannx.PanNavgtn;
import dorvomex.pannx.PanPag;
import dorvomex.pannx.PanRechrchAEF;
import dorvomex.pannx.PanSommrEnfnts;
import dorvomex.pannx.PanSommrGenrl;

import java.applet.AppletContext;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;

import mitevel.AnlsrMemr;

public class CreatrVS
{


	// threads
	public static ThreadChargrDonns $thChDonns;
	/**
	 * Both thread fields are set by DorvoMex.run, which waits on each one's t before building the
	 * document.
	 */
	public static ThreadMesrTemps $thMsTemps;
	// boutons

	public static AnlsrMemr $anMemr = new AnlsrMemr();

	/**
	 * The button fields stay null until setIntlsrBoutns runs, and setNettr leaves them in place.
	 */
	public static BoutnIcnASommrGenrl $boutnSommrGenrl;
	public static BoutnIcnASommrPrecdnt $boutnSommrPrecdnt;
	public static BoutnIcnRetrCours $boutnRetrCours;
	public static BoutnIcnRechrchFigrs $boutnRechrchFigrs;
	public static BoutnIcnRechrchEqutns $boutnRechrchEqutns;
	public static BoutnIcnRechrchAnmtns $boutnRechrchAnimtns;
	public static BoutnIcnPopp $boutnMotsCles;
	public static BoutnIcnPopp $boutnRefrncs;
	public static BoutnIcnLiensWeb $boutnIcnLiensWeb;
	public static BoutnIcnAProps $boutAProps;
	public static BoutnIcnPopp $boutAid;

	// panneaux

	public static PanNavgtn $panNavgtn = new PanNavgtn();
	public static PanRechrchAEF $panListFigrs = new PanRechrchAEF("F");
	public static PanRechrchAEF $panListEqutns = new PanRechrchAEF("E");
	public static PanRechrchAEF $panListAnmtns = new PanRechrchAEF("A");
	/**
	 * These two panels become the pop-up contents of the two glossary buttons in setIntlsrBoutns.
	 */
	public static PanMen $panListMotscles = new PanMen();
	public static PanMen $panListRefrncs = new PanMen();
	public static PanMen $panAide;

	public static PanPag $panPag = new PanPag();
	public static PanCentrl $panCentrl = new PanCentrl();
	/**
	 * Built by setIntlsr from the resource name, and added to the applet only when Intlsr.getAD is
	 * true.
	 */
	public static PanApplt $panApplt;

	/**
	 * $panSommrGenrl and the two EnCours fields below are set to null by setNettr, so code reading
	 * them after a stop must allow for null.
	 */
	public static PanSommrGenrl $panSommrGenrl;
	public static PanSommrEnfnts $panSommrEnfnts;
	public static PanPag $panPagEnCours;
	public static PanMen $panMenEnCours;

	// fenetres

	public static FentrAffch $fentr;
	public static FentrPopp $fentrPopp;

	// URL :

	public static URL $urlReprtrAnmtns;
	public static URL $urlReprtrLiensWeb;

	// long

	public static long $taillRessrc;

	// double

	public static double $debtConnxnEstm;

	// HashMaps

	public static AppletContext $ac;
	/**
	 * Except $hmAids and $hmLogsBoutns, each map is created once here and only emptied by
	 * setNettr, so code holding a reference to one sees it cleared rather than replaced.
	 */
	public static HashMap $hmSommrsEnfnts = new HashMap();
	public static HashMap $hmNoeudsPags = new HashMap();
	public static HashMap $hmDonnsQCM = new HashMap();
	public static HashMap $hmMotsCles = new HashMap();
	public static HashMap $hmRefrncs = new HashMap();
	public static HashMap $hmAids;
	public static HashMap $hmLiensWeb = new HashMap();
	/**
	 * Filled by setIntlsr from Intlsr; maps keys such as "aide" to the raw image bytes that
	 * setIntlsrBoutns reads.
	 */
	public static HashMap $hmLogsBoutns;
	public static HashMap $hmQCMFormtfsOuvrts = new HashMap();

	// booleans

	public static boolean $booSortCours;
	public static boolean $booQCMFormtfApplEnDernr;
	/**
	 * Copied from Intlsr.getAD by setIntlsr; DorvoMex.start wires the load and display buttons
	 * only while it is true.
	 */
	public static boolean $booA;
	
	/**
	 * Read and set back to false by the display-button listener in DorvoMex.
	 */
	public static boolean $booReintlstn;

	// String

	public static String $strContrt;

	public static EdtrT $et = new EdtrT();

	public static String[] $tabNomsAutrs;
	public static String $nomMedtsr;
	public static String $strNomRessrcAAffchr;
	public static String $datRevsn;

	// flux

	public static InputStream $isRessrc;

	// modeles de donnees

	public static DefaultTreeModel $docmnt;

	/**
	 * The argument is ignored; all state is static and comes in through setIntlsr.
	 */
	public CreatrVS(Intlsr intlsr)
	{


	}


	/**
	 * Must follow the two setup calls on Intlsr, since it only copies what they filled in;
	 * PanApplt is built last so it gets the resource name just copied.
	 */
	public static void setIntlsr(Intlsr intlsr)
	{
		$urlReprtrAnmtns = intlsr.getURLReptrAnmtns();
		$urlReprtrLiensWeb = intlsr.getURLReptrLiensWeb();
		$booA = intlsr.getAD();
		$strContrt = intlsr.getContrt();
		$strNomRessrcAAffchr = intlsr.getNomRessrcAffchr();
		$isRessrc = intlsr.getIsRessrc();
		$taillRessrc = intlsr.getTaillRessrc();
		$hmLogsBoutns = intlsr.getLgsBoutns();

		$panApplt = new PanApplt($strNomRessrcAAffchr);

	}


	public static void setIntlsrBoutns()
	{
		// Each icon comes from the value under a fixed key in $hmLogsBoutns; a value that is not a
		// byte[] fails the cast with ClassCastException before the later buttons are made.
		$boutnSommrGenrl = new BoutnIcnASommrGenrl(new ImageIcon((byte[]) $hmLogsBoutns.get("sommaireGeneral")),"Affiche le sommaire g\u00e9n\u00e9ral");
		$boutnSommrPrecdnt = new BoutnIcnASommrPrecdnt(new ImageIcon((byte[]) $hmLogsBoutns.get("sommairePrecedent")),"Remonte au sommaire sup\u00e9rieur");
		$boutnRetrCours = new BoutnIcnRetrCours(new ImageIcon((byte[]) $hmLogsBoutns.get("retourSommaire")),"Revenir au sommaire en cours");
		$boutnRechrchFigrs = new BoutnIcnRechrchFigrs(new ImageIcon((byte[]) $hmLogsBoutns.get("figures")),"Liste des figures");
		$boutnRechrchEqutns = new BoutnIcnRechrchEqutns(new ImageIcon((byte[]) $hmLogsBoutns.get("equations")),"Liste des \u00e9quations");
		$boutnRechrchAnimtns = new BoutnIcnRechrchAnmtns(new ImageIcon((byte[]) $hmLogsBoutns.get("animations")),"Liste des animations");
		$boutnMotsCles = new BoutnIcnPopp(new ImageIcon((byte[]) $hmLogsBoutns.get("motsCles")),"Glossaire de mots","Glossaire de mots",$panListMotscles);
		$boutnRefrncs = new BoutnIcnPopp(new ImageIcon((byte[]) $hmLogsBoutns.get("references")),"Glossaire de r\u00e9f\u00e9rences","Glossaire de r\u00e9f\u00e9rences",$panListRefrncs);
		$boutnIcnLiensWeb = new BoutnIcnLiensWeb(new ImageIcon((byte[]) $hmLogsBoutns.get("liensWeb")),"Liens web");
		$boutAProps = new BoutnIcnAProps(new ImageIcon((byte[]) $hmLogsBoutns.get("infosJuridiques")),"A propos...");
		// The help panel is built first because the help button takes it as its pop-up content.
		$panAide = new IntlsrAid().getPanEtqttAid();
		$boutAid = new BoutnIcnPopp(new ImageIcon((byte[]) $hmLogsBoutns.get("aide")),"Aide ?","Aide",$panAide);
	}


	/**
	 * Called from DorvoMex.stop; buttons, $panApplt, $booA and the URLs and streams copied by
	 * setIntlsr are left untouched.
	 */
	public static void setNettr()
	{
		$panListFigrs.setNettr();
		$panListEqutns.setNettr();
		$panListAnmtns.setNettr();
		$panMenEnCours=null;
		$panPagEnCours=null;
		$panSommrGenrl=null;
		$panPag.setNettr();
		
		$hmSommrsEnfnts.clear();
		$hmNoeudsPags.clear();
		$hmDonnsQCM.clear();
		$hmMotsCles.clear();
		$hmRefrncs.clear();
		$hmLiensWeb.clear();
		$hmQCMFormtfsOuvrts.clear();
	}


}

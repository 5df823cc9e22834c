/*
 * Runs the applet lifecycle around the shared state in CreatrVS. init resolves URLs and reads the
 * data files, and installs that state only when Intlsr.getAD is true. start wires the load and
 * display buttons, and the load button starts a thread on run, which waits for both loading
 * threads before building the document. stop empties the per-document state.
 */
package dorvomex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

import javax.swing.JApplet;
import javax.swing.JPanel;

import dorvomex.fentrs.FentrAffch;

public class DorvoMex extends JApplet implements Runnable
{

	public void init()
	{

		try
		{
			Intlsr _intlsr = new Intlsr();
			CreatrVS.$ac = getAppletContext();
			CreatrVS.$anMemr.setApplt(this);
			_intlsr.setIntlsUrls(this);
			_intlsr.setIntlsrUrlsConnxnsEtFlux();

			try
			{
				// When this is false no panel is added and $booA stays false, so start wires
				// nothing and the applet stays empty.
				if (_intlsr.getAD())
				{
					CreatrVS.setIntlsr(_intlsr);
					getContentPane().add(CreatrVS.$panApplt);
				}
			}
			catch (Exception ex)
			{
				new ExcptnRedhbtr("init() 1.1", ex,getClass());
			}
			_intlsr = null;
		}
		catch (Exception ex)
		{
			new ExcptnRedhbtr("init() 1", ex,getClass());
		}
	}

	public void start()
	{
		// The buttons are wired on the first start only; a later start finds them wired.
		if (CreatrVS.$booA && CreatrVS.$panApplt.getBoutonChargement().getActionListeners().length == 0)
		{
			CreatrVS.$panApplt.getBoutonChargement().addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					try
					{
						// The load starts only while the button is enabled, and the button is
						// disabled right after, so repeated clicks start a single load.
						if (CreatrVS.$panApplt.getBoutonChargement().isEnabled()) lancerThreadMaitr();
						CreatrVS.$panApplt.getBoutonChargement().setEnabled(false);
					}
					catch (Exception ex)
					{

						new ExcptnRedhbtr("Start()",ex,getClass());
				
					}
				}
			});

			CreatrVS.$panApplt.getBoutonAffichage().addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					// A new window is made only when none exists or the last one is no longer
					// showing; both branches create one, the second also clearing $booReintlstn.
					if (CreatrVS.$fentr == null || !CreatrVS.$fentr.isShowing())
					{
						if (!CreatrVS.$booReintlstn)
						CreatrVS.$fentr = new FentrAffch();
						if (CreatrVS.$booReintlstn)
						{
						CreatrVS.$booReintlstn = false;
					    CreatrVS.$fentr = new FentrAffch();
						}
					}
				}
			});
		}
	}

	public void run()
	{
		try
		{
			showStatus("Chargement des donn\u00e9es en cours : patientez s.v.p...");
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			CreatrVS.$thChDonns = new ThreadChargrDonns(CreatrVS.$isRessrc);		
			CreatrVS.$thMsTemps = new ThreadMesrTemps();
			// Joining blocks this worker thread, not the event thread, until both loading threads
			// have ended.
			CreatrVS.$thChDonns.t.join();
			CreatrVS.$thMsTemps.t.join();
			showStatus("Chargement des donn\u00e9es termin\u00e9");
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new IntlsrDocmnt(this);
		}
		catch (Exception ex)
		{
			new ExcptnRedhbtr("run()",ex,getClass());
		}
	}

	/**
	 * The empty key and mouse listeners make this panel take input events, so as a visible glass
	 * pane it keeps them from the components below while showing a wait cursor.
	 */
	class GlassPane extends JPanel
	{
		public GlassPane()
		{
			setBackground(Color.yellow);
			setOpaque(false);
			addKeyListener(new KeyAdapter(){}
		);
		addMouseListener(new MouseAdapter(){}
	);
	super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
}


};


public void stop()
{
	CreatrVS.setNettr();
}

public void destroy()
{
	System.gc();
}

public String getAppletInfo()
{
	return "Information applet";
}

public String[][] getParameterInfo()
{
	return null;
}

private void lancerThreadMaitr()
{
	try
	{
		Thread	_threadMaitr = new Thread(this,"Thread Applet");
_threadMaitr.start();
	}
	catch (Exception ex)
	{
		new ExcptnRedhbtr("ThreadMaitr",ex,getClass());
	}
}


}

/*
 * Builds a multiple-choice form from a QCM map. In that map, "questions" holds one string per
 * question, and "propositions" and "reponses" are ragged arrays with one row per question, so
 * reponses[i][j] tells whether propositions[i][j] is a right choice. The constructor lays out one
 * check box per choice in cases, an array of the same shape. valider() compares those boxes with
 * reponses, puts the score in lblScore and opens a correction window. fermer() hides the panel.
 * Both methods tell the two QCM kinds apart by the panel's name.
 */
package dorvomex.pannx;

import dorvomex.CreatrVS;
import dorvomex.fentrs.FentrCallp;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * QCM form: each question with its choices as check boxes, then the score and the "Valider",
 * "Fermer" and "A propos" buttons. The panel is named after the QCM type: "qcms" (self-assessment)
 * or "qcmf" (formative).
 */
public class PanQCM
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	//Champs d'instance
	private int largeurEcran,
							hauteurEcran;

	/**
	 * Its length is the maximum score shown by valider().
	 */
	private String[] questions;

	private String[][] propositions;

	/**
	 * Each row must be at least as long as the matching propositions row, since valider() indexes
	 * it up to that length.
	 */
	private boolean[][] reponses;

	/**
	 * Filled by the constructor; valider() reads the ticks from here.
	 */
	private JCheckBox[][] cases;

	private JLabel lblScore = new JLabel(" ");

	//Constructeurs
	public PanQCM(int iLargeurEcran, int iHauteurEcran, HashMap hmQCM)
		{
		super(new BorderLayout());

		// Kept only to size and place the correction window in valider().
		this.largeurEcran = iLargeurEcran;
		this.hauteurEcran = iHauteurEcran;
		// A map without "type" gives a null name, and then the getName().equals calls in valider()
		// and fermer() throw NullPointerException.
		this.setName((String)hmQCM.get("type"));
		this.questions = (String[])hmQCM.get("questions");
		this.propositions = (String[][])hmQCM.get("propositions");
		this.reponses = (boolean[][])hmQCM.get("reponses");

		// Une question, puis ses propositions en cases à cocher
		Box boite = Box.createVerticalBox();
		// Only the outer size is known here; each row is sized from its own propositions row
		// inside the loop.
		this.cases = new JCheckBox[this.questions.length][];
		for (int i=0; i<this.questions.length; i++)
			{
			// Questions are numbered from 1, the same numbering the correction text uses.
			boite.add(new JLabel((i + 1) + ". " + this.questions[i]));
			this.cases[i] = new JCheckBox[this.propositions[i].length];
			for (int j=0; j<this.propositions[i].length; j++)
				{
				this.cases[i][j] = new JCheckBox(this.propositions[i][j]);
				boite.add(this.cases[i][j]);
				}
			}

		JButton btnValider = new JButton("Valider");
		btnValider.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				valider();
				}
			});
		JButton btnFermer = new JButton("Fermer");
		btnFermer.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				fermer();
				}
			});
		JButton btnAPropos = new JButton("A propos");
		btnAPropos.addActionListener(new AffichageAPropos());

		JPanel panBoutns = new JPanel();
		panBoutns.add(this.lblScore);
		panBoutns.add(btnValider);
		panBoutns.add(btnFermer);
		panBoutns.add(btnAPropos);

		this.add(new JScrollPane(boite), BorderLayout.CENTER);
		this.add(panBoutns, BorderLayout.SOUTH);
		}

	/**
	 * A question is right when exactly its right choices are ticked. The correction window is
	 * disposed when the display window closes.
	 */
	private void valider()
		{
		int iScore = 0;
		StringBuffer strBuf = new StringBuffer();
		for (int i=0; i<this.questions.length; i++)
			{
			boolean booJuste = true;
			strBuf.append(i + 1).append(". ").append(this.questions[i]).append("\nR\u00e9ponse(s) juste(s) :\n");
			for (int j=0; j<this.propositions[i].length; j++)
				{
				// A mismatch on any box makes the question wrong, whether a right choice was
				// missed or a wrong one ticked. For example, with the key {true, false, true},
				// ticking only the first box makes the question wrong.
				if (this.cases[i][j].isSelected() != this.reponses[i][j]) booJuste = false;
				// Lists every right choice, ticked or not, so the correction shows the full key.
				if (this.reponses[i][j]) strBuf.append("  - ").append(this.propositions[i][j]).append("\n");
				}
			if (booJuste) iScore++;
			strBuf.append(booJuste ? "Votre r\u00e9ponse est juste.\n\n" : "Votre r\u00e9ponse est fausse.\n\n");
			}
		// For example, one right question out of the two gives "Score : 1 / 2".
		this.lblScore.setText("Score : " + iScore + " / " + this.questions.length);

		FentrCallp fenetre = new FentrCallp("Correction");
		fenetre.getContentPane().add(new JScrollPane(new PanJTextPane(strBuf.toString())));
		// The window is half the screen and starts a quarter in, which centres it: on 1024 by 768
		// it is 512 by 384 at (256, 192).
		fenetre.setSize(this.largeurEcran / 2, this.hauteurEcran / 2);
		fenetre.setLocation(this.largeurEcran / 4, this.hauteurEcran / 4);
		fenetre.setVisible(true);
		// Each press of Valider opens a new window and adds one more listener for it.
		CreatrVS.$fentr.addWindowListener(new FermetureCallp(fenetre));

		// Only the formative form sets this flag, and nothing here sets it back to false.
		if (this.getName().equals("qcmf")) CreatrVS.$booQCMFormtfApplEnDernr = true;
		}

	/**
	 * Hidden, the form is built anew at the next visit of its page. The self-assessment gives the
	 * navigation back.
	 */
	private void fermer()
		{
		// The panel is only hidden, not removed from its parent.
		this.setVisible(false);
		// Closing the formative form ("qcmf") leaves the navigation panel and the north panel as
		// they are.
		if (this.getName().equals("qcms"))
			{
			CreatrVS.$panNavgtn.setVisible(true);
			CreatrVS.$fentr.getPanNord().setVisible(true);
			}
		}

	static class FermetureCallp
		extends WindowAdapter
		{
		private final FentrCallp fentre;

		FermetureCallp(FentrCallp fentre)
		  {
		  this.fentre = fentre;
		  }

		public void windowClosed(WindowEvent we)
		  {
		  // A correction window that is no longer visible is not disposed again here.
		  if (this.fentre.isVisible()) 
		    {
		    this.fentre.dispose(); 
		    }
		  }
		}

	static class FermetureQuestn
		extends WindowAdapter
		{
		private final FentrCallp fentre;

		FermetureQuestn(FentrCallp fentre)
		  {
		  this.fentre = fentre;
		  }

		public void windowClosed(WindowEvent we)
		  {
		  if (this.fentre.isVisible()) 
		    {
		    this.fentre.dispose(); 
		    }
		  }
		}

	static class AffichageAPropos
		implements ActionListener
		{
		public void actionPerformed(ActionEvent ae)
		  {
		  // With a null parent, the dialog is tied to no window of the form.
		  JOptionPane.showMessageDialog(null,
		                                "Mnema - QCM num\u00E9rique \n"+
		                                "Version 6.01 / Novembre 2006\n\n"+
		                                "Copyright (c) 2006 Jean Martin\n"+
		                                "Tous droits reserv\u00E9s\n\n",
		                                "A propos",
		                                JOptionPane.INFORMATION_MESSAGE);
		  }
		}

	}

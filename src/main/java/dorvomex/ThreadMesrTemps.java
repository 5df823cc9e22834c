package dorvomex;

import javax.swing.JOptionPane;

/**
 * Thread pour gérer le temps correspondant à la lecture des données de l'arbre
 * Chaque fois que la durée écoulée dépasse la valeur maximale de la barre de
 * mesure, cette valeur est multipliée par 10.
 * 
 */
public class ThreadMesrTemps implements Runnable {

	/**
	 * Timing starts when the object is built, not when run begins.
	 */
	private long debut = System.currentTimeMillis();
	private long dureeEcoulee = 0L;
	private long seuilDuree = 10L;
	public Thread t;
	
	public ThreadMesrTemps() {		
		CreatrVS.$panApplt.setDureeMaxi((int)seuilDuree);
		t = new Thread(this, "MesureTemps");
		t.start();
	}
		
	public void run() {
		do {		
			dureeEcoulee = System.currentTimeMillis() - debut;			
			// With one poll per second, the maximum goes from 10 to 100 at 1 s, to 1000 at 2 s,
			// then to 10000 at 3 s.
			if (dureeEcoulee > seuilDuree) {
				seuilDuree *= 10;				
				CreatrVS.$panApplt.setDureeMaxi((int)seuilDuree);
			}		
			// Reads CreatrVS.$thChDonns, so the loading thread must be assigned before this thread
			// starts.
			if (CreatrVS.$thChDonns.t.isAlive()) {
				try {
					CreatrVS.$panApplt.setAfficherDureeEstimee((int)dureeEcoulee);
					CreatrVS.$panApplt.setDuree((int)dureeEcoulee);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null, ex.toString(), "Erreur", JOptionPane.ERROR_MESSAGE);
				}
			}
			// Once loading has finished, the final duration is shown and the loop ends.
			if (!CreatrVS.$thChDonns.t.isAlive()) {
				CreatrVS.$panApplt.setAfficherDureeEffective((int)dureeEcoulee);
				CreatrVS.$panApplt.setDesactiverDureeEstimee();
				return;
			}
			else {
				try {				
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					new ExcptnRedhbtr("ThreadMesrTemps - 2", ex, getClass());
				}
			}			
		} while (true);			
	}
}

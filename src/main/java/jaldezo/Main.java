package jaldezo;

import java.awt.EventQueue;

import jaldezo.gui.JaldezoGui;

public class Main {

	public static void main(String[] args) {
		
		// Es soll moeglich sein die Konsolenversion des Programms zu starten
		
		if(args.length > 0) {
			
			if(args[0].equals("-console")) {
				
				// Jaldezo Konsolenversion starten
				
				new Jaldezo().dialog();
				
			}
			
			else if(args[0].equals("-gui")) {
				
				// Jaldezo GUI starten
				
				gui();
				
			}
			
			else {
				
				System.out.println("Moegliche Parameter:\n" +
						"-console - Programm mit Kommandozeile nutzen\n" +
						"-gui - Programm mit Oberfl\u00e4che nutzen");
				
			}			
			
		}
		
		else {
			
			gui();
			
		}
		
	}
	
	public static void gui() {
		
		// GUI starten
		
		EventQueue.invokeLater(new Runnable() {

			public void run() {

				new JaldezoGui().setVisible(true);
				
			}
			
		});
		
	}

}

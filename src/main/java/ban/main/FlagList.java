/*
 * Holds the flag signal table as a Vector of String arrays, filled in a fixed order by the
 * constructor: the letters A to Z, the numerals 0 to 9, the code flag, three substitutes, then 24
 * two-letter signals, 64 items in all. Each item's third entry is its own position written as a
 * decimal string. Single-flag items have three entries, while two-letter items carry two more, the
 * icon resource paths for their first and second letters. Code that reads icons must check an
 * item's length first, since only positions 40 to 63 have entries 3 and 4.
 */
package ban.main;

import java.util.Vector;

public final  class FlagList extends Vector{
	
	/**
	 * Set both by getInstance and by the constructor, so any later new FlagList() replaces the
	 * shared list.
	 */
	private static FlagList instance;

	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static FlagList getInstance() {

		if (instance == null) {
			instance = new FlagList();
		}

		return instance;
	}

	/**
	* The constructor, fills the list with the flag signals.
	* Each item holds title, message, index and, for two-flag
	* signals, the paths of the two flag icons.
	*/
	public FlagList() {
		// Starts as an empty Vector that grows as the 64 items are appended.
		super();
		
		// Registering here means a FlagList created with new also becomes the one getInstance
		// returns.
		instance = this;

		//one
		String title = "ALFA (A)";
		String message = "\n\nALFA : I have a diver down; keep well clear at slow speed.";
		// The index string equals the position the item takes, because items are appended in
		// order; inserting or removing one in the middle would leave every later index string
		// pointing at the wrong position.
		String index = "0";
		
		// Single-flag layout: [0] title shown in lists, [1] message text, [2] index.
		String [] item = {title, message, index};
		
		// Letters A to Z occupy positions 0 to 25 in alphabetical order, so MIKE at 12 is the
		// thirteenth letter.
		addElement(item);
		
		//two
		title = "BRAVO (B)";
		// Every message opens with two line breaks, then repeats the flag name followed by " : "
		// and its meaning.
		message = "\n\nBRAVO : I am taking in, or discharging, or carrying dangerous goods.";
		index = "1";
		String [] item1 = {title, message, index};
		addElement(item1);
		
		//3
		title = "CHARLIE (C)";
		message = "\n\nCHARLIE : Yes.";
		index = "2";
		String [] item2 = {title, message, index};
		addElement(item2);
		
		//4
		title = "DELTA (D)";
		message = "\n\nDELTA : Keep clear of me; I am maneuvering with difficulty.";
		index = "3";
		String [] item3 = {title, message, index};
		addElement(item3);
		
		//5
		title = "ECHO (E)";
		message = "\n\nECHO : I am altering my course to starboard.";
		index = "4";
		String [] item4 = {title, message, index};
		addElement(item4);
		
		//6
		title = "FOXTROT (F)";
		message = "\n\nFOXTROT : I am disabled; communicate with me.";
		index = "5";
		String [] item5 = {title, message, index};
		addElement(item5);
		
		//7
		title = "GOLF( G)";
		// The message is split over three literals joined with +; GOLF carries a second meaning
		// for fishing vessels.
		message = "\n\nGOLF : I require a pilot. When made by fishing vessels "+
				"operating in close proximity on the fishing grounds it means: "+
				"'I am hauling nets'.";
		index = "6";
		String [] item6 = {title, message, index};
		addElement(item6);
		
		//8
		title = "HOTEL (H)";
		message = "\n\nHOTEL : I have a pilot on board.";
		index = "7";
		String [] item7 = {title, message, index};
		addElement(item7);
		
		//9
		title = "INDIA (I)";
		message = "\n\nINDIA : I am altering my course to port.";
		index = "8";
		String [] item8 = {title, message, index};
		addElement(item8);
		
		//10
		title = "JULIET (J)";
		message = "\n\nJULIET : I am on fire and have dangerous cargo on board: "+
				"keep well clear of me, or I am leaking dangerous cargo.";
		index = "9";
		String [] item9 = {title, message, index};
		addElement(item9);
		
		//11
		title = "KILO (K)";
		message = "\n\nKILO : I wish to communicate with you.";
		index = "10";
		String [] item10 = {title, message, index};
		addElement(item10);
		
		//12
		title = "LIMA (L)";
		// LIMA's text gives one meaning in harbor and another at sea.
		message = "\n\nLIMA : In harbor - The ship is under Quarantine. At sea "+
				"- You should stop your vessel instantly.";
		index = "11";
		String [] item11 = {title, message, index};
		addElement(item11);
		
		//13
		title = "MIKE (M)";
		message = "\n\nMIKE : My vessel is stopped and making no way through the water.";
		index = "12";
		String [] item12 = {title, message, index};
		addElement(item12);
		
		//14
		title = "NOVEMBER (N)";
		message = "\n\nNOVEMBER : No.";
		index = "13";
		String [] item13 = {title, message, index};
		addElement(item13);
		
		//15
		title = "OSCAR (O)";
		message = "\n\nOSCAR : Man overboard (often attached to the man overboard pole on boats).";
		index = "14";
		String [] item14 = {title, message, index};
		addElement(item14);
		
		//16
		title = "PAPA (P)";
		// PAPA likewise has a harbor meaning and a fishing-vessel meaning at sea.
		message = "\n\nPAPA : In harbor - All persons should report on board as "+
				"the vessel is about to proceed to sea. At sea - It may be "+
				"used by fishing vessels to mean: 'My nets have come fast "+
				"upon an obstruction'.";
		index = "15";
		String [] item15 = {title, message, index};
		addElement(item15);
		
		//17
		title = "QUEBEC (Q)";
		message = "\n\nQUEBEC : My vessel is 'healthy' and I request free pratique.";
		index = "16";
		String [] item16 = {title, message, index};
		addElement(item16);
		
		//18
		title = "ROMEO (R)";
		message = "\n\nROMEO : No meaning in the flag code.";
		index = "17";
		String [] item17 = {title, message, index};
		addElement(item17);
		
		//19
		title = "SIERRA (S)";
		message = "\n\nSIERRA : I am operating astern propulsion.";
		index = "18";
		String [] item18 = {title, message, index};
		addElement(item18);
		
		//20
		title = "TANGO (T)";
		message = "\nTANGO : Keep clear of me; I am engaged in pair trawling.";
		index = "19";
		String [] item19 = {title, message, index};
		addElement(item19);
		
		//21
		title = "UNIFORM (U)";
		message = "\n\nUNIFORM : You are running into danger.";
		index = "20";
		String [] item20 = {title, message, index};
		addElement(item20);
		
		//22
		title = "VICTOR (V)";
		message = "\n\nVICTOR : I require assistance.";
		index = "21";
		String [] item21 = {title, message, index};
		addElement(item21);
		
		//23
		title = "WHISKEY (W)";
		message = "\n\nWHISKEY : I require medical assistance.";
		index = "22";
		String [] item22 = {title, message, index};
		addElement(item22);		
		
		//24
		title = "X-RAY (X)";
		message = "\n\nX:RAY : Stop carrying out your intentions and watch for my signals.";
		index = "23";
		String [] item23 = {title, message, index};
		addElement(item23);
		
		//25
		title = "YANKEE (Y)";
		message = "\n\nYANKEE : I am dragging my anchor.";
		index = "24";
		String [] item24 = {title, message, index};
		addElement(item24);
		
		//26
		title = "ZULU (Z)";
		message = "\n\nZULU : I require a tug. When made by fishing vessels "+
				"operating in close proximity on the fishing grounds it "+
				"means: 'I am shooting nets'.";
		index = "25";
		String [] item25 = {title, message, index};
		addElement(item25);
		
		//27
		title = "NADAZERO (0)";
		// The numeral pennants 0 to 9 sit at positions 26 to 35, so digit d is at 26 + d; e.g. 7
		// is at 33, SETTESEVEN.
		message = "\n\nNADAZERO : 0.";
		index = "26";
		String [] item26 = {title, message, index};
		addElement(item26);
		
		//28
		title = "UNAONE (1)";
		message = "\n\nUNAONE : 1.";
		index = "27";
		String [] item27 = {title, message, index};
		addElement(item27);
		
		//29
		title = "BISSOTWO (2)";
		message = "\n\nBISSOTWO : 2.";
		index = "28";
		String [] item28 = {title, message, index};
		addElement(item28);
		
		//30
		title = "TERRATHREE (3)";
		message = "\n\nTERRATHREE : 3.";
		index = "29";
		String [] item29 = {title, message, index};
		addElement(item29);
		
		//31
		title = "KARTEFOUR (4)";
		message = "\n\nKARTEFOUR : 4.";
		index = "30";
		String [] item30 = {title, message, index};
		addElement(item30);
		
		//32
		title = "PENTAFIVE (5)";
		message = "\n\nPENTAFIVE : 5.";
		index = "31";
		String [] item31 = {title, message, index};
		addElement(item31);
		
		//33
		title = "SOXSIX (6)";
		message = "\n\nSOXSIX : 6.";
		index = "32";
		String [] item32 = {title, message, index};
		addElement(item32);
		
		//34
		title = "SETTESEVEN (7)";
		message = "\n\nSETTESEVEN : 7.";
		index = "33";
		String [] item33 = {title, message, index};
		addElement(item33);
		
		//35
		title = "OKTOEIGHT (8)";
		message = "\n\nOKTOEIGHT : 8.";
		index = "34";
		String [] item34 = {title, message, index};
		addElement(item34);
		
		//36
		title = "NOVENINE (9)";
		message = "\n\nNOVENINE : 9.";
		index = "35";
		String [] item35 = {title, message, index};
		addElement(item35);
		
		//37
		title = "CODE";
		// The code flag takes position 36, right after the numerals.
		message = "\n\nCODE : Segnale distintivo del Codice internazionale.";
		index = "36";
		String [] item36 = {title, message, index};
		addElement(item36);
		
		//38
		title = "1st SUBSTITUTE ";
		// The three substitutes take positions 37 to 39; their titles end with a trailing space.
		message = "\n\n1st SUBSTITUTE : Repeats first flag.";
		index = "37";
		String [] item37 = {title, message, index};
		addElement(item37);
		
		//39
		title = "2nd SUBSTITUTE ";
		message = "\n\n2nd SUBSTITUTE : Repeats second flag.";
		index = "38";
		String [] item38 = {title, message, index};
		addElement(item38);
		
		//40
		title = "3th SUBSTITUTE ";
		message = "\n\n3th SUBSTITUTE : Repeats third flag.";
		index = "39";
		String [] item39 = {title, message, index};
		addElement(item39);
		
		//from 40
		
		//40
		title = "AC";
		// First two-letter signal; forty single items come before it, so it lands at position 40
		// and its index is "40".
		message = "\n\nAC : I am abandoning my vessel.";
		index = "40";
		// From here each array has five entries: [3] is the first letter's icon and [4] the
		// second's, both absolute resource paths.
		String iconA = "/ico/a.png";
		String iconC = "/ico/c.png";
		String [] item40 = {title, message, index, iconA, iconC};
		addElement(item40);

		
		//41
		title = "AN";
		message = "\n\nAN : I need a doctor.";
		index = "41";
		// Every icon variable needs its own name because all are declared in the one constructor
		// scope, which is why a/png appears as iconA, iconAA and iconA5.
		String iconAA = "/ico/a.png";
		String iconN = "/ico/n.png";
		String [] item41 = {title, message, index, iconAA, iconN};
		addElement(item41);
		
		//42
		title = "BR";
		message = "\n\nBR : I require a helicopter urgently.";
		index = "42";
		String iconB = "/ico/b.png";
		String iconR = "/ico/r.png";
		// Icon order follows the title's letters: BR gives b.png then r.png.
		String [] item42 = {title, message, index, iconB, iconR};
		addElement(item42);
		
		//43
		title = "CB";
		message = "\n\nCB : I require immediate assistance.";
		index = "43";
		String iconCC = "/ico/c.png";
		String iconBB = "/ico/b.png";
		String [] item43 = {title, message, index, iconCC, iconBB};
		addElement(item43);
		
		//44
		title = "DV";
		message = "\n\nDV : I am drifting.";
		index = "44";
		String iconD = "/ico/d.png";
		String iconV = "/ico/v.png";
		String [] item44 = {title, message, index, iconD, iconV};
		addElement(item44);

		//45
		title = "EF";
		message = "\n\nEF : SOS/MAYDAY has been cancelled.";
		index = "45";
		String iconE = "/ico/e.png";
		String iconF = "/ico/f.png";
		String [] item45 = {title, message, index, iconE, iconF};
		addElement(item45);

		//46
		title = "FA";
		message = "\n\nFA : Will you give me my position?.";
		index = "46";
		// FA reverses AC's pattern, F first then A, so the same path can sit in either slot.
		String iconFF = "/ico/f.png";
		String iconA5 = "/ico/a.png";
		String [] item46 = {title, message, index, iconFF, iconA5};
		addElement(item46);

		//47
		title = "GW";
		message = "\n\nGW : Man overboard. Please take action to pick him up (position to be indicated if necessary).";
		index = "47";
		String iconG = "/ico/g.png";
		String iconW = "/ico/w.png";
		String [] item47 = {title, message, index, iconG, iconW};
		addElement(item47);
	
		//48
		title = "JL";
		message = "\n\nJL : You are running the risk of going aground.";
		index = "48";
		String iconJ = "/ico/j.png";
		String iconL = "/ico/l.png";
		String [] item48 = {title, message, index, iconJ, iconL};
		addElement(item48);
		
		//49
		title = "LO";
		message = "\n\nLO : I am not in my correct position (to be used by a lightvessel).";
		index = "49";
		String iconLL = "/ico/l.png";
		String iconO = "/ico/o.png";
		String [] item49 = {title, message, index, iconLL, iconO};
		addElement(item49);
		
		//50
		title = "NC";
		message = "\n\nNC : I am in distress and require immediate assistance.";
		index = "50";
		String iconN5 = "/ico/n.png";
		String iconC5 = "/ico/c.png";
		String [] item50 = {title, message, index, iconN5, iconC5};
		addElement(item50);
		
		//51
		title = "PD";
		message = "\n\nPD : Your navigation light(s) is (are) not visible.";
		index = "51";
		String iconP = "/ico/p.png";
		String iconD5 = "/ico/d.png";
		String [] item51 = {title, message, index, iconP, iconD5};
		addElement(item51);
		
		//52
		title = "PP";
		message = "\n\nPP : Keep well clear of me.";
		index = "52";
		String iconP5 = "/ico/p.png";
		// PP uses the same path for both icons; QQ does the same further down.
		String iconPP = "/ico/p.png";
		String [] item52 = {title, message, index, iconP5, iconPP};
		addElement(item52);
		
		//53
		title = "QD";
		message = "\n\nQD : I am going ahead.";
		index = "53";
		String iconQ = "/ico/q.png";
		String iconD2 = "/ico/d.png";
		String [] item53 = {title, message, index, iconQ, iconD2};
		addElement(item53);
		
		//54
		title = "QT";
		message = "\n\nQT : You should not anchor. You are going to foul my anchor.";
		index = "54";
		String iconQQ = "/ico/q.png";
		String iconT = "/ico/t.png";
		String [] item54 = {title, message, index, iconQQ, iconT};
		addElement(item54);
		
		//55
		title = "QQ";
		message = "\n\nQQ : I require health clearance.";
		index = "55";
		String iconQ5 = "/ico/q.png";
		String iconQ6 = "/ico/q.png";
		String [] item55 = {title, message, index, iconQ5, iconQ6};
		addElement(item55);
		
		//56
		title = "QU";
		message = "\n\nQU : Anchoring is prohibited.";
		index = "56";
		String iconQU = "/ico/q.png";
		String iconU = "/ico/u.png";
		String [] item56 = {title, message, index, iconQU, iconU};
		addElement(item56);
		
		//57
		title = "QX";
		message = "\n\nQX : I request permission to anchor.";
		index = "57";
		String iconQ7 = "/ico/q.png";
		String iconX = "/ico/x.png";
		String [] item57 = {title, message, index, iconQ7, iconX};
		addElement(item57);
		
		//58
		title = "RU";
		// RU's meaning is the same text as DELTA's at position 3.
		message = "\n\nRU : Keep clear of me; I am maneuvering with difficulty.";
		index = "58";
		String iconR2 = "/ico/r.png";
		String iconU2 = "/ico/u.png";
		String [] item58 = {title, message, index, iconR2, iconU2};
		addElement(item58);
		
		//59
		title = "SO";
		message = "\n\nSO : You should stop your vessel instantly.";
		index = "59";
		String iconS = "/ico/s.png";
		String iconO5 = "/ico/o.png";
		String [] item59 = {title, message, index, iconS, iconO5};
		addElement(item59);
		
		//60
		title = "UM";
		message = "\n\nUM : The harbor (or port indicated) is closed to traffic.";
		index = "60";
		String iconU3 = "/ico/u.png";
		String iconM = "/ico/m.png";
		String [] item60 = {title, message, index, iconU3, iconM};
		addElement(item60);
		
		//61
		title = "UP";
		message = "\n\nUP : Permission to enter harbor is urgently requested. I have an emergency case.";
		index = "61";
		String iconU4 = "/ico/u.png";
		String iconP2 = "/ico/p.png";
		String [] item61 = {title, message, index, iconU4, iconP2};
		addElement(item61);
		
		//62
		title = "YU";
		message = "\n\nYU : I am going to communicate with your station by means of the International Code of Signals.";
		index = "62";
		String iconY = "/ico/y.png";
		String iconU5 = "/ico/u.png";
		String [] item62 = {title, message, index, iconY, iconU5};
		addElement(item62);
		
		//63
		title = "ZL";
		message = "\n\nZL : Your signal has been received but not understood.";
		index = "63";
		String iconZ = "/ico/z.png";
		String iconL6 = "/ico/l.png";
		// Last item, at position 63, leaving the list with 64 elements.
		String [] item63 = {title, message, index, iconZ, iconL6};
		addElement(item63);
		
	}
}

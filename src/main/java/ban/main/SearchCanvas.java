/*
 * Shows a "Seeking..." screen while run scans every FlagList entry for the text typed in
 * SeekTextBox. The text is compared case-insensitively against each entry's second string. Each
 * matching entry is appended to SearchResults once. Then ResultsCanvas gets the result count, its
 * other position fields are zeroed, and it is shown. run displays this canvas before the scan and
 * only switches screens once the whole scan has finished.
 */
package ban.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class SearchCanvas extends Canvas implements Runnable, CommandListener {

    private Command exitCommand;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int progress = 0;
    private int step = 0;
    private Font font;
    private int matchPos = 0;
    private int length = 0;
    private int substrLen = 0;
    private int curIndex = 0;
    private int lastIndex = 0;

    private static SearchCanvas instance;

    public static SearchCanvas getInstance() {
        if (instance == null) {
            instance = new SearchCanvas();
        }

        return instance;
    }

    public SearchCanvas() {
        instance = this;
        exitCommand = new Command("Exit", Command.EXIT, 0);
        setFullScreenMode(false);
        screenWidth = getWidth();
        screenHeight = getHeight();
        // Fixed at construction, so entries added to FlagList afterwards are not scanned.
        lastIndex = FlagList.getInstance().size() - 1;
        step = (screenWidth - 10) / 5;
        progress += step;
        addCommand(exitCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {
            banMidlet.getInstance().exitApp();
        }
    }

    protected final void paint(Graphics g) {
    	//graphics setting
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        font = g.getFont();

        //background setting
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenWidth, screenHeight);

        g.setColor(0x0000ff);
        g.drawString("Seeking...", (screenWidth - font.stringWidth("Seeking...")) / 2, screenHeight / 2, Graphics.TOP | Graphics.LEFT);
    }

    public final void run() {
        banMidlet.getInstance().showScreen(this);
        String query = SeekTextBox.getInstance().getString().toLowerCase();
        substrLen = query.length();
        for (curIndex = 0; curIndex <= lastIndex; curIndex++) {
            matchPos = 0;
            String meaning = ((String[]) FlagList.getInstance().elementAt(curIndex))[1].toLowerCase();
            length = meaning.length();

            // matchPos = 1000 ends the scan after the first match
            while (matchPos <= (length - substrLen)) {
                if (meaning.startsWith(query, matchPos)) {
                    SearchResults.getInstance().addElement(FlagList.getInstance().elementAt(curIndex));
                    matchPos = 1000;
                } else {
                    matchPos++;
                }
            }
        }
        ResultsCanvas.getInstance().cnt = SearchResults.getInstance().size();
        ResultsCanvas.getInstance().cr = 0;
        ResultsCanvas.getInstance().sel = 0;
        ResultsCanvas.getInstance().shifts = 0;
        ResultsCanvas.getInstance().betw = 0;
        banMidlet.getInstance().showScreen(ResultsCanvas.getInstance());
    }
}

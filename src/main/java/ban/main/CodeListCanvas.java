/*
 * Draws a paged list of codes taken from FlagList elements 40 to 63 and opens a detail screen for
 * the one chosen. paint draws a title bar in row 0 and one item per later row, and records how
 * many items the current page shows. keyPressed uses that count to move the highlight or change
 * page, and on FIRE fills the shared ReturnForm with the entry's images, title and text. The two
 * methods share selectedRow and pageOffset, so key handling depends on a paint having run for the
 * current page. Entries from offset 6 on (selectedIndex 7 and up) show as locked while
 * StoredCounter.counter is zero.
 */
package ban.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

public final class CodeListCanvas extends Canvas implements CommandListener {

    private Command backCommand;
    /**
     * Static, so paint uses the size measured by whichever instance was built last.
     */
    private static int screenWidth;
    private static int screenHeight;
    private Font font;
    private int lineHeight;
    private int drawRow = 0;
    /**
     * Screen row of the highlight: row 0 is the title bar, so items occupy rows 1 to visibleCount.
     */
    private int selectedRow = 1;
    /**
     * Number of items drawn on the last paint; it bounds DOWN so the highlight cannot pass the
     * page's last item.
     */
    private int visibleCount = 0;
    private int gameAction = 0;
    /**
     * Items per page, recomputed on every paint from the font height; also the step by which LEFT
     * and RIGHT move pageOffset.
     */
    private int pageSize;
    private int drawIndex = 0;
    /**
     * Offset of the first item on the current page; adding 40 gives its FlagList index.
     */
    private int pageOffset = 0;
    /**
     * The last offset, inclusive. Offsets 0..23 are drawn, i.e. FlagList elements 40..63.
     */
    private int lastOffset = 23;
    /**
     * Selected row plus pageOffset, which is one more than the item's offset; hence the +39 when
     * reading FlagList.
     */
    private int selectedIndex = 0;

    private Image leftArrow;
    private Image rightArrow;
    private Image blueMarker;
    private Image detailImage1;
    private Image detailImage2;
    private ImageItem imageItem1;
    private ImageItem imageItem2;
    
    private static CodeListCanvas instance;

    public static CodeListCanvas getInstance() {
        if (instance == null) {
            instance = new CodeListCanvas();
        }

        return instance;
    }

    /**
     * Public, and it assigns instance itself, so the most recently constructed canvas is the one
     * getInstance returns.
     */
    public CodeListCanvas() {
        instance = this;
        setFullScreenMode(false);
        screenWidth = getWidth();
        screenHeight = getHeight();
        backCommand = new Command("Back", Command.BACK, 0);
        try
        {
        leftArrow = Image.createImage("/left.png");
        rightArrow = Image.createImage("/right.png");
        blueMarker = Image.createImage("/blue.png");
        }
        catch(Exception e)
        {
        	System.out.println("Error " + e);
        }
        addCommand(backCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable item) {
        if (command == backCommand) {
            banMidlet.getInstance().showScreen(MainMenu.getInstance());
        }
    }

    protected final void paint(Graphics g) {
        drawRow = 0;
        //graphics setting
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        font = g.getFont();
        lineHeight = font.getHeight();

        //background setting
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenWidth, screenHeight);
        // Each row takes lineHeight + 2 pixels and one row is kept for the title. For example, a
        // 320-pixel screen with 18-pixel lines gives 320 / 20 - 1 = 15 items per page.
        pageSize = (screenHeight / (lineHeight + 2)) - 1;
        g.setColor(0xcccccc);
        g.fillRect(0, 0, screenWidth, lineHeight + 1);

        //title drawing
        g.setColor(0x000099);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Codes", (screenWidth - g.getFont().stringWidth("Codes")) / 2, ((drawRow * lineHeight) + 2), Graphics.TOP | Graphics.LEFT);

        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

        //drawing arrows
        if (pageOffset >= pageSize) {
            g.drawImage(leftArrow, 20, lineHeight / 2, Graphics.VCENTER | Graphics.LEFT);
        }
        // The right arrow shows while items remain past this page. With 15 per page and lastOffset
        // 23, offset 0 shows it (0 <= 8) but offset 15 does not.
        if (pageOffset <= (lastOffset - pageSize)) {
            g.drawImage(rightArrow, screenWidth - 20 - 6, lineHeight / 2, Graphics.VCENTER | Graphics.LEFT);
        }
        drawRow++;

        g.setColor(0x000099);
        // The bar is filled before the text so the selected row's white text is drawn on top of
        // it.
        g.fillRect(0, lineHeight * selectedRow, screenWidth, lineHeight + 2);
        g.setColor(0x000000);

        visibleCount = 0;

        //drawing items
        
        
        for (drawIndex = pageOffset; drawIndex <= (pageOffset + pageSize - 1); drawIndex++) {

            // to draw only existing items
            if (drawIndex <= lastOffset) {
                if (drawRow == selectedRow) {
                    g.setColor(0xffffff);
                } else {
                    g.setColor(0x000000);
                }
                g.drawImage(blueMarker, 1, (drawRow * lineHeight) + (lineHeight - 7), Graphics.TOP | Graphics.LEFT);
                // Element field [0] is the label; adding 40 maps the offset to its FlagList index.
                g.drawString(((String[]) FlagList.getInstance().elementAt(drawIndex + 40))[0], 20, ((drawRow * lineHeight) + 2), Graphics.TOP | Graphics.LEFT);
                drawRow++;
                visibleCount++;
            }
        }
        drawRow = 0;
    }

    protected final void keyPressed(int keyCode) {

        gameAction = getGameAction(keyCode);
        switch (gameAction) {
            case Canvas.UP:
                if (selectedRow > 1) {
                    selectedRow--;
                    repaint();
                }
                break;
            case Canvas.DOWN:
                if (selectedRow < visibleCount) {
                    selectedRow++;
                    repaint();
                }
                break;
            case Canvas.LEFT:
                if (pageOffset >= pageSize) {
                    // Paging puts the highlight back on the first row, since the new page may have
                    // fewer rows than the old row number.
                    selectedRow = 1;
                    pageOffset -= pageSize;
                    repaint();
                }
                break;
            case Canvas.RIGHT:
                if (pageOffset <= (lastOffset - pageSize)) {
                    selectedRow = 1;
                    pageOffset += pageSize;
                    repaint();
                }
                break;
            case Canvas.FIRE:
                selectedIndex = selectedRow + pageOffset;// mi conservo l'indice del risultato che ho selezionato
                
                //Items from index 7 on are locked while the stored counter is zero
                StoredCounter atool;
				// The counter is set by StoredCounter.loadFromStore; as an int field it reads 0
				// until a load stores another value.
				if((atool = StoredCounter.getInstance()).counter == 0 && selectedIndex >= 7){
					  ReturnForm.getInstance().deleteAll();
					  ReturnForm.getInstance().previous = this;
			            ReturnForm.getInstance().setTitle("Locked");
			            ReturnForm.getInstance().append("Locked");
			            banMidlet.getInstance().showScreen(ReturnForm.getInstance());
				}
                else{
                //visualizzo il/i result sullo schermo
                ReturnForm.getInstance().deleteAll();
                ReturnForm.getInstance().previous = this;
                
                //prelevo le immagini presenti sulla card
                detailImage1 = null; detailImage2 = null;
                try{
                	
                	// If a load throws, that image and any later one stay null, not the previous
                	// selection's.
                	detailImage1 = Image.createImage(((String[]) FlagList.getInstance().elementAt(selectedIndex + 39))[3]);
                	detailImage2 = Image.createImage(((String[]) FlagList.getInstance().elementAt(selectedIndex + 39))[4]);
                }
                catch(Exception e)
                {
                	System.out.println("Errore");
                }
                
                //assegno le immagini ad un Item in modo tale da poterle aggiungere al Form
                imageItem1 = new ImageItem(null, detailImage1,ImageItem.LAYOUT_CENTER , null);
                imageItem2 = new ImageItem(null, detailImage2,ImageItem.LAYOUT_CENTER , null);
                ReturnForm.getInstance().append(imageItem1);
                ReturnForm.getInstance().append(imageItem2);
                // Element fields used here: [0] is the title, [1] is the body text, and [3] and
                // [4] are image resource paths.
                ReturnForm.getInstance().setTitle(((String[]) FlagList.getInstance().elementAt(selectedIndex + 39))[0]);
                ReturnForm.getInstance().append(((String[]) FlagList.getInstance().elementAt(selectedIndex + 39))[1]);
                banMidlet.getInstance().showScreen(ReturnForm.getInstance());
                break;
                }
        }
    }
}

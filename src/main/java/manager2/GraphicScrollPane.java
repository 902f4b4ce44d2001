/*
 * Makes a scroll pane that draws a fixed image at (15, 260) behind its normal painting. Eight
 * images are loaded from resources next to the Manager2 class when each instance is created, but
 * paintComponent draws only imagePowerWalker. Clearing opacity before the superclass paints lets
 * that image stay visible under the pane's own drawing.
 */
package manager2;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class GraphicScrollPane extends JScrollPane
{
    final ImageIcon imageIcon =
        new ImageIcon(Manager2.class.getResource("images/forza.gif"));
    Image image = imageIcon.getImage();

    final ImageIcon imageIcon2 =
        new ImageIcon(Manager2.class.getResource("images/Logo-NITRAM-ok11204.gif"));
    Image image2 = imageIcon2.getImage();

    final ImageIcon imageIconPowerTrack =
        new ImageIcon(Manager2.class.getResource("images/PowerTrackBench.gif"));
    Image imagePowerTrack = imageIconPowerTrack.getImage();

    final ImageIcon imageIconBestIT =
        new ImageIcon(Manager2.class.getResource("images/iBall_Track_Bench.gif"));
    Image imageBestIT = imageIconBestIT.getImage();

    final ImageIcon imageIconEVERConquer =
        new ImageIcon(Manager2.class.getResource("images/EVER_Conquer.gif"));
    Image imageEVERConquer = imageIconEVERConquer.getImage();

    private final ImageIcon imageIconRiello =
    	new ImageIcon(Manager2.class.getResource("images/Riello.gif"));
    private Image imageRiello = imageIconRiello.getImage();

    private final ImageIcon imageIconPowerWalker =
    	new ImageIcon(Manager2.class.getResource("images/PowerWalker.gif"));
    private Image imagePowerWalker = imageIconPowerWalker.getImage();

    private final ImageIcon imageIconBelkin =
    	new ImageIcon(Manager2.class.getResource("images/BelkinWordmark.gif"));
    private Image imageBelkin = imageIconBelkin.getImage();

    public void paintComponent(Graphics g) {
        // A non-opaque component does not fill its background, so the image drawn next is not
        // painted over.
        setOpaque(false);

        if (Manager2.osName != 8 && Manager2.osName == 24)
        {
        }
        // Drawn before super.paintComponent so the scroll pane's own painting goes on top of the
        // image.
        g.drawImage(imagePowerWalker, 15, 260, this);

      super.paintComponent(g);
    }

}

package manager2;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import monitor1.TestMonitor;

/** Builds the manager window once per JVM as Manager2.main does (its buttons are static, so it stays up); answers its option panes. */
public class TestManager {
    public static synchronized Manager2 start() throws Exception {
        TestMonitor.start();
        if (Manager2.frame == null) {
            Manager2.main(new String[0]);
            TestMonitor.waitFor(() -> Manager2.frame != null && Manager2.frame.isShowing());
        }
        return Manager2.frame;
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    public static <T> List<T> all(Container c, Class<T> type) {
        List<T> l = new ArrayList<>();
        for (java.awt.Component k : c.getComponents()) {
            if (type.isInstance(k))
                l.add(type.cast(k));
            if (k instanceof Container)
                l.addAll(all((Container) k, type));
        }
        return l;
    }

    /** Waits for an option pane dialog, types text into its field (if not null), presses its first button; returns its message. */
    public static String answer(String text) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && !all(w, JOptionPane.class).isEmpty()) {
                    String msg = String.valueOf(all(w, JOptionPane.class).get(0).getMessage());
                    edt(() -> {
                        if (text != null)
                            all(w, JTextField.class).get(0).setText(text);
                        all(w, JButton.class).get(0).doClick();
                    });
                    return msg;
                }
        throw new AssertionError("no option pane dialog");
    }
}

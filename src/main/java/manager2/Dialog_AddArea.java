/*
 * Maintains the list of SNMP area names kept through mautil under Manager2.osName and mirrors
 * changes into Manager2's tree. The constructor's addOREdit value picks the mode: 0 adds a new
 * area, 1 renames the area at index iEditItem whose tree node ends oldPath, and 2 shows the name
 * read-only. OK validates the name and updates the stored names and count. It then adjusts the
 * affected tree node and writes the SNMP configuration with mautil.writeSNMPCFG before disposing.
 * Cancel and closing the window dispose without changes.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.gui.common.GridBagPanel;

import pelrenex.SNMPConfigClass;

import sclass.SVersionClass;

public class Dialog_AddArea extends JDialog implements ActionListener
{
    JButton jButtonOK     = new SButton();
    JButton jButtonCancel = new SButton();
    JLabel  jLabelArea    = new JLabel();
    JTextField jTextFieldArea  = new JTextField();
    /**
     * Mode taken from addOREdit: 0 add, 1 rename, 2 read-only; any other non-zero value gets the
     * modify title, but neither OK branch runs for it.
     */
    int editType;
    /**
     * Index of the area being renamed; in add mode, OK sets it to the index of the new area.
     */
    int nEditItem = -1;
    /**
     * Tree path of the node shown for the edited area; its last element receives the new name.
     */
    TreePath selectionPath;

    public Dialog_AddArea(Frame parent,
                          int    addOREdit,  //是主动增加还是被动编辑
                          int    iEditItem,
                          TreePath oldPath )
    {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        editType = addOREdit;
        nEditItem = iEditItem;
        selectionPath = oldPath;
        // Every non-zero mode, including read-only mode 2, uses the modify title and the modify
        // help page.
        if( editType != 0 )
        {
            setTitle( mautil.magetResourceMsg( "Dialog_SNMPModifyArea" ) );

            Helper hl = new Helper();
            hl.enableHelpKey(getRootPane(),"Modifyarea_htm");

        }else
        {
            setTitle( mautil.magetResourceMsg( "Dialog_SNMPAddArea" ) );
            Helper hl = new Helper();
            hl.enableHelpKey(getRootPane(),"Addarea_htm");
        }

        if( editType == 2 )
        {
            jTextFieldArea.setEditable(false);
        }

        // These resource captions replace the literal texts set in jbInit, which runs earlier in
        // the constructor.
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
        jLabelArea.setText( mautil.magetResourceMsg( "SNMP_Area" ) );
        pack();
        setResizable(false);
    }

    private void jbInit()
    {
        setTitle("Add Device");
        jButtonOK.setText("OK");
        jButtonOK.setMnemonic('O');
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.addActionListener(
                new Dialog_AddArea_jButtonOK_actionAdapter(this));

        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(
                new Dialog_AddArea_jButtonCancel_actionAdapter(this));

        addComponents();
    }

    private void addComponents()
    {
        // Sets a fixed field width, since the field is created without a column count.
        jTextFieldArea.setPreferredSize(new Dimension(120, 22));

        GridBagPanel pane1 = new GridBagPanel();
        pane1.addObject(jLabelArea);
        pane1.addObject(jTextFieldArea);

        JPanel pane2 = new JPanel();
        pane2.add(jButtonOK);
        pane2.add(jButtonCancel);

        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout(5, 5));
        jPanel1.add(pane1, BorderLayout.CENTER);
        jPanel1.add(pane2, BorderLayout.SOUTH);
        getContentPane().add(jPanel1, null);
    }

    /**
     * Overrides the size that pack() uses, so the dialog is always 335 by 120 pixels, whatever its
     * components request.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension( 335, 120);
    }


    protected void processWindowEvent(WindowEvent e)
    {
        // Closing the window disposes the dialog without saving anything.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
            cancel();

        super.processWindowEvent(e);
    }

    void cancel()
    {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only events from jButtonOK dispose here; jButtonCancel also registers this listener, but
        // its events fall through.
        if (e.getSource() == jButtonOK)
            cancel();
    }

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        int i = 0;
        String s1 = "";

        s1 = jTextFieldArea.getText();
        // Current number of stored areas; stored names sit at indices 0 to areaNo-1.
        int areaNo = mautil.magetDataInt( Manager2.osName, SNMPConfigClass.AREA_NO, -1, 0 );
        // Mode 2 skips the blank and limit checks, then matches neither branch below and only
        // disposes.
        if( editType != 2 )
        {
            if (s1 == null || s1.trim().equals("") )
            {
                s1 = mautil.magetResourceMsg( "Dialog_SNMPAreaBlank" ); //Array blank
                JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The limit applies only when adding; a rename does not add an area.
            if( editType == 0 && areaNo >= 100 )
            {
                String s = mautil.magetResourceMsg( "Warn_AddArea_FULL" );
                s = (new mautil()).maReplaceNumber( s, 100 );
                JOptionPane.showMessageDialog( this, s, SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE );
                return;
            }
        }

        // The trimmed name is what gets compared and stored, so " Lab " is rejected when "Lab"
        // already exists.
        s1 = s1.trim();
        if( editType == 1 ) // 编辑
        {
            // Together with the next loop, this compares the name against every stored name except
            // index nEditItem, so keeping the current name is allowed; for example, with areaNo 3
            // and nEditItem 1, indices 0 and 2 are checked.
            for( i = 0; i < nEditItem; i ++ )
            {
                String s2 = mautil.magetDataString( Manager2.osName, SNMPConfigClass.AREA_NAME, i, 0 );
                if( s2.equals( s1 ))
                {
                    s1 = mautil.magetResourceMsg( "Dialog_SNMPAreaExist" ); //Array exist
                    JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
            for( i = nEditItem + 1; i < areaNo; i ++ )
            {
                String s2 = mautil.magetDataString( Manager2.osName, SNMPConfigClass.AREA_NAME, i, 0 );
                if( s2.equals( s1 ))
                {
                    s1 = mautil.magetResourceMsg( "Dialog_SNMPAreaExist" ); //Array exist
                    JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }

            // The old name must be read before masetData overwrites it, because
            // updateAreaOfSNMPNodePath receives both the old and the new name.
            String s2 = mautil.magetDataString( Manager2.osName, SNMPConfigClass.AREA_NAME, nEditItem, 0 );

            ( new mautil()).updateAreaOfSNMPNodePath( s2, s1 );
            mautil.masetData( Manager2.osName, SNMPConfigClass.AREA_NAME, -1, s1, nEditItem, 0 );

            // Any exception while updating the tree is caught and ignored, so the configuration
            // below is still written.
            try
            {
                Object nodes[] = selectionPath.getPath();
                if (nodes == null)
                {
                    // Nothing is selected.
                    return;
                }
                // Last node is the object the node is representing?
                DefaultMutableTreeNode node =
                        (DefaultMutableTreeNode) nodes[nodes.length - 1];

                // A new treeNode with the new name replaces the node's user object, so the label
                // changes without the node moving.
                treeNode nodeObj = new treeNode( s1,"","",treeNode.TYPE_AREA);
                node.setUserObject( nodeObj );
                nodes[nodes.length - 1] = node;

                // This is a special method to alert the model to changes.
                Manager2.treeModel.nodeStructureChanged(node);

                // Set selection path to new object.
                selectionPath = new TreePath(nodes);
                // Reselects the renamed node and records its treeNode in ManagerSnmp.selectNode,
                // so other views see the new object.
                Manager2.jTree1.setSelectionPath(selectionPath);
                ManagerSnmp.selectNode = nodeObj;
            }
            catch (Exception er)
            {
                // Ignore all selection problems...
            }

            mautil.writeSNMPCFG( Manager2.osName );
        }
        else if( editType == 0 )
        {
            // Re-reads the count and rejects a name equal to any stored name at indices 0 to
            // areaNo-1.
            areaNo = mautil.magetDataInt( Manager2.osName, SNMPConfigClass.AREA_NO, -1, 0 );
            for( i = 0; i < areaNo; i ++ )
            {
                String s2 = mautil.magetDataString( Manager2.osName, 
                                                    SNMPConfigClass.AREA_NAME,
                                                    i, 0 );
                if( s2.equals( s1 ))
                {
                    s1 = mautil.magetResourceMsg( "Dialog_SNMPAreaExist" ); //Array exist
                    JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }

            // Appends at the end: with areaNo 4, the name goes to index 4 and AREA_NO becomes 5.
            // With the earlier limit check, at most 100 areas can be stored, at indices 0 to 99.
            mautil.masetData( Manager2.osName, SNMPConfigClass.AREA_NAME, -1, s1, areaNo, 0 );
            mautil.masetData( Manager2.osName, SNMPConfigClass.AREA_NO, areaNo + 1, "", -1L, 0 );


            // Records the new index, so nEditItem points at the added area once OK completes.
            nEditItem = areaNo;
            // The SNMP group is expected at child index 2 of Manager2.top; the string test
            // confirms that child really is that group.
            DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode) Manager2.top.getChildAt(2);
            // A missing SNMP node is inserted at index 2 of the root, where later adds find it, and
            // the new area is placed under it.
            if( node == null || ! node.toString().equals("SNMP") )
            {
                DefaultMutableTreeNode nodeSNMP = null;
                nodeSNMP = new DefaultMutableTreeNode( "SNMP" );

                //添加到根结点
                Manager2.top.insert(nodeSNMP, 2);

                DefaultMutableTreeNode nodeArea = null;
                nodeArea = new DefaultMutableTreeNode( new treeNode(s1,"","",treeNode.TYPE_AREA) );
                nodeSNMP.add(nodeArea);

                Manager2.treeModel.nodeStructureChanged(Manager2.top);
            }
            else
            {
                DefaultMutableTreeNode nodeArea = null;
                nodeArea = new DefaultMutableTreeNode( new treeNode(s1, "","",treeNode.TYPE_AREA) );
                node.add( nodeArea );
                Manager2.treeModel.nodeStructureChanged( node );
            }

            mautil.masetData( Manager2.osName, 146, 1, "", -1L, 0 );
            mautil.writeSNMPCFG( Manager2.osName );
        }

        // Reached for mode 2 and after a successful add or rename; every validation failure
        // returns earlier and leaves the dialog open.
        cancel();
    }

    class Dialog_AddArea_jButtonOK_actionAdapter implements java.awt.event.ActionListener
    {
        Dialog_AddArea adaptee;

        Dialog_AddArea_jButtonOK_actionAdapter(Dialog_AddArea adaptee)
        {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e)
        {
            adaptee.jButtonOK_actionPerformed(e);
        }
    }

    class Dialog_AddArea_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
    {
        Dialog_AddArea adaptee;

        Dialog_AddArea_jButtonCancel_actionAdapter(Dialog_AddArea adaptee)
        {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e)
        {
            adaptee.jButtonCancel_actionPerformed(e);
        }
    }
}

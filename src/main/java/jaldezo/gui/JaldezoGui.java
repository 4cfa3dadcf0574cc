/*
 * Builds the main window of a tool that times several sorting algorithms on one integer sequence,
 * and sends every user action to a single shared Test object. The user first generates a sequence
 * of a chosen length and order, or loads one from a file. Either path stores it through
 * test.setFolge and only then enables the start, show and save buttons. The sorter check boxes
 * switch which algorithms Test runs, and starten calls test.doTest and writes its five millisecond
 * values into the time labels in a fixed order. At construction the algorithm sources are copied
 * out of the jar into the temporary directory, and the src buttons later open them from there with
 * the desktop's default application.
 */
package jaldezo.gui;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import jaldezo.Test;
import jaldezo.util.Folge;
import jaldezo.util.JarUtil;
import jaldezo.util.Sortiert;

/**
 * Main frame: owns the Test instance and every Swing control, and turns clicks into calls on Test,
 * Folge and JarUtil.
 */
public class JaldezoGui extends javax.swing.JFrame 
{
	/**
	 * Holds the current sequence and the sorter selection; every handler reads or writes it, so it
	 * is the only state shared between generating, loading, saving, showing and timing.
	 */
	private Test test;
	private boolean sortiert;
	private boolean verkehrt;
	/**
	 * Holds only the most recently opened sequence window; each click on anzeigen replaces the
	 * reference with a new frame.
	 */
	private FolgeFrame folgeFrame;
	/**
	 * Screen size captured once in the constructor; used to center this frame and to place the
	 * sequence window next to it.
	 */
	private int screenWidth;
	private int screenHeight;
	/**
	 * Used only at startup, to copy the source files into the temporary directory.
	 */
	private JarUtil jarUtil;

    /**
     * Order matters here: initComponents ends with pack(), which gives the frame its real size, so
     * getWidth and getHeight are only meaningful after it. The source files are extracted last,
     * after the window is fully set up.
     */
    public JaldezoGui()
    {
    	test = new Test();
    	sortiert = false;
    	verkehrt = false;
    	jarUtil = new JarUtil();
        initComponents();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        screenHeight = (int)screenSize.getHeight();
        screenWidth = (int)screenSize.getWidth();
    	// Centers the frame on the screen. For example, on a 1920x1080 screen with a 400x350 frame
    	// the top-left corner goes to (960-200, 540-175) = (760, 365).
    	setLocation(screenWidth/2 - getWidth()/2, screenHeight/2 - getHeight()/2);
    	setTitle("JaldeZo");
    	// Copies the sorter sources into java.io.tmpdir so the src buttons can open them later;
    	// this runs on every start and writes to the same file names each time.
    	extractSrcFiles();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() 
    {
        // Groups the three order radio buttons so exactly one of sortiert, verkehrt and zufall is
        // selected at any time.
        folgeEigenschaftButtonGroup = new javax.swing.ButtonGroup();
        mainPanel = new javax.swing.JPanel();
        settingsPanel = new javax.swing.JPanel();
        sorterPanel = new javax.swing.JPanel();
        bubblesortCheckBox = new javax.swing.JCheckBox();
        heapsortCheckBox = new javax.swing.JCheckBox();
        selectionsortCheckBox = new javax.swing.JCheckBox();
        mergesortCheckBox = new javax.swing.JCheckBox();
        quicksortCheckBox = new javax.swing.JCheckBox();
        bubblesortLabel = new javax.swing.JLabel();
        selectionsortLabel = new javax.swing.JLabel();
        mergesortLabel = new javax.swing.JLabel();
        quicksortLabel = new javax.swing.JLabel();
        heapsortLabel = new javax.swing.JLabel();
        bubblesortZeitLabel = new javax.swing.JLabel();
        selectionsortZeitLabel = new javax.swing.JLabel();
        mergesortZeitLabel = new javax.swing.JLabel();
        quicksortZeitLabel = new javax.swing.JLabel();
        heapsortZeitLabel = new javax.swing.JLabel();
        bubblesortSourceButton = new javax.swing.JButton();
        selectionsortSourceButton = new javax.swing.JButton();
        mergesortSourceButton = new javax.swing.JButton();
        quicksortSourceButton = new javax.swing.JButton();
        heapsortSourceButton = new javax.swing.JButton();
        controlsPanel = new javax.swing.JPanel();
        folgenlaengeLabel = new javax.swing.JLabel();
        folgenlaengeTextField = new javax.swing.JTextField();
        folgeGenerierenButton = new javax.swing.JButton();
        folgeLadenButton = new javax.swing.JButton();
        folgeSpeichernButton = new javax.swing.JButton();
        folgeAnzeigenButton = new javax.swing.JButton();
        startenButton = new javax.swing.JButton();
        sortiertRadioButton = new javax.swing.JRadioButton();
        verkehrtRadioButton = new javax.swing.JRadioButton();
        zufallRadioButton = new javax.swing.JRadioButton();

        // Closing this frame ends the whole program, including any sequence windows still open.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Fixed size keeps the frame at the packed dimensions that the centering and the sequence
        // window placement are computed from.
        setResizable(false);

        mainPanel.setMaximumSize(new java.awt.Dimension(800, 600));
        mainPanel.setMinimumSize(new java.awt.Dimension(365, 325));

        settingsPanel.setMinimumSize(new java.awt.Dimension(355, 297));

        sorterPanel.setMinimumSize(new java.awt.Dimension(335, 165));

        // All five sorters start checked; the handlers below forward each change to Test when the
        // user toggles a box.
        bubblesortCheckBox.setSelected(true);
        bubblesortCheckBox.setLabel("testen");
        // The action event arrives after the box is toggled, by mouse or keyboard, so the handler
        // reads the new selection state.
        bubblesortCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bubblesortCheckBoxActionPerformed(evt);
            }
        });

        heapsortCheckBox.setSelected(true);
        heapsortCheckBox.setLabel("testen");
        heapsortCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                heapsortCheckBoxActionPerformed(evt);
            }
        });

        selectionsortCheckBox.setSelected(true);
        selectionsortCheckBox.setLabel("testen");
        selectionsortCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectionsortCheckBoxActionPerformed(evt);
            }
        });

        mergesortCheckBox.setSelected(true);
        mergesortCheckBox.setLabel("testen");
        mergesortCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mergesortCheckBoxActionPerformed(evt);
            }
        });

        quicksortCheckBox.setSelected(true);
        quicksortCheckBox.setLabel("testen");
        quicksortCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quicksortCheckBoxActionPerformed(evt);
            }
        });

        bubblesortLabel.setText("Bubblesort");

        selectionsortLabel.setText("Selectionsort");

        mergesortLabel.setText("Mergesort");

        quicksortLabel.setText("Quicksort");

        heapsortLabel.setText("Heapsort");

        // Placeholder shown until the first run of starten replaces it with a measured time.
        bubblesortZeitLabel.setText("Zeit: ??? ms");

        selectionsortZeitLabel.setText("Zeit: ??? ms");

        mergesortZeitLabel.setText("Zeit: ??? ms");

        quicksortZeitLabel.setText("Zeit: ??? ms");

        heapsortZeitLabel.setText("Zeit: ??? ms");

        // Each src button opens one algorithm source; the file name it passes to showSrc must
        // match a name extracted in extractSrcFiles.
        bubblesortSourceButton.setText("src");
        bubblesortSourceButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bubblesortSourceButtonMouseClicked(evt);
            }
        });

        selectionsortSourceButton.setText("src");
        selectionsortSourceButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                selectionsortSourceButtonMouseClicked(evt);
            }
        });

        mergesortSourceButton.setText("src");
        mergesortSourceButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mergesortSourceButtonMouseClicked(evt);
            }
        });

        quicksortSourceButton.setText("src");
        quicksortSourceButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                quicksortSourceButtonMouseClicked(evt);
            }
        });

        heapsortSourceButton.setText("src");
        heapsortSourceButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                heapsortSourceButtonMouseClicked(evt);
            }
        });

        // Four columns per sorter row: name, test check box, time label and src button, with one
        // row each for the five algorithms.
        javax.swing.GroupLayout sorterPanelLayout = new javax.swing.GroupLayout(sorterPanel);
        sorterPanel.setLayout(sorterPanelLayout);
        sorterPanelLayout.setHorizontalGroup(
            sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sorterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectionsortLabel)
                    .addComponent(bubblesortLabel)
                    .addComponent(mergesortLabel)
                    .addComponent(heapsortLabel)
                    .addComponent(quicksortLabel))
                .addGap(28, 28, 28)
                .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectionsortCheckBox)
                    .addComponent(bubblesortCheckBox)
                    .addComponent(mergesortCheckBox, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(heapsortCheckBox, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(quicksortCheckBox))
                .addGap(18, 18, 18)
                .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(bubblesortZeitLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 77, Short.MAX_VALUE)
                    .addComponent(selectionsortZeitLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(mergesortZeitLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(quicksortZeitLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(heapsortZeitLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bubblesortSourceButton)
                    .addComponent(selectionsortSourceButton)
                    .addComponent(mergesortSourceButton)
                    .addComponent(quicksortSourceButton)
                    .addComponent(heapsortSourceButton))
                .addContainerGap(40, Short.MAX_VALUE))
        );
        // Gives each column one common width, so the five rows line up whatever the label text
        // lengths are.
        sorterPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {bubblesortCheckBox, heapsortCheckBox, mergesortCheckBox, quicksortCheckBox, selectionsortCheckBox});
        sorterPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {bubblesortSourceButton, heapsortSourceButton, mergesortSourceButton, quicksortSourceButton, selectionsortSourceButton});
        sorterPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {bubblesortLabel, heapsortLabel, mergesortLabel, quicksortLabel, selectionsortLabel});
        sorterPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {bubblesortZeitLabel, heapsortZeitLabel, mergesortZeitLabel, quicksortZeitLabel, selectionsortZeitLabel});

        sorterPanelLayout.setVerticalGroup(
            sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sorterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(sorterPanelLayout.createSequentialGroup()
                        .addComponent(bubblesortSourceButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectionsortSourceButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mergesortSourceButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(quicksortSourceButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(heapsortSourceButton))
                    .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(sorterPanelLayout.createSequentialGroup()
                            .addComponent(bubblesortLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(selectionsortLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(mergesortLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(quicksortLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(heapsortLabel))
                        .addGroup(sorterPanelLayout.createSequentialGroup()
                            .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(bubblesortCheckBox)
                                .addComponent(bubblesortZeitLabel))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(selectionsortCheckBox)
                                .addComponent(selectionsortZeitLabel))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(mergesortCheckBox)
                                .addComponent(mergesortZeitLabel))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(quicksortCheckBox)
                                .addComponent(quicksortZeitLabel))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(sorterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(heapsortCheckBox)
                                .addComponent(heapsortZeitLabel)))))
                .addContainerGap(15, Short.MAX_VALUE))
        );
        // Forces all twenty row components to one height, so each row keeps its label, check box,
        // time and button on the same line.
        sorterPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {bubblesortCheckBox, bubblesortLabel, bubblesortSourceButton, bubblesortZeitLabel, heapsortCheckBox, heapsortLabel, heapsortSourceButton, heapsortZeitLabel, mergesortCheckBox, mergesortLabel, mergesortSourceButton, mergesortZeitLabel, quicksortCheckBox, quicksortLabel, quicksortSourceButton, quicksortZeitLabel, selectionsortCheckBox, selectionsortLabel, selectionsortSourceButton, selectionsortZeitLabel});

        controlsPanel.setMinimumSize(new java.awt.Dimension(335, 103));
        controlsPanel.setRequestFocusEnabled(false);

        folgenlaengeLabel.setText("Folgenl\u00e4nge:");

        folgenlaengeTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Default length of a generated sequence; the same value is put back when the field cannot
        // be parsed as an int.
        folgenlaengeTextField.setText("10000");
        folgenlaengeTextField.setMinimumSize(new java.awt.Dimension(10, 20));

        folgeGenerierenButton.setText("generieren");
        folgeGenerierenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                folgeGenerierenButtonMouseClicked(evt);
            }
        });

        folgeLadenButton.setText("laden");
        folgeLadenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                folgeLadenButtonMouseClicked(evt);
            }
        });

        folgeSpeichernButton.setText("speichern");
        // speichern, anzeigen and starten all start disabled because Test holds no sequence yet;
        // generating or loading a sequence enables all three together.
        folgeSpeichernButton.setEnabled(false);
        folgeSpeichernButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                folgeSpeichernButtonMouseClicked(evt);
            }
        });

        folgeAnzeigenButton.setText("anzeigen");
        folgeAnzeigenButton.setEnabled(false);
        folgeAnzeigenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                folgeAnzeigenButtonMouseClicked(evt);
            }
        });

        startenButton.setText("starten");
        startenButton.setEnabled(false);
        startenButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                startenButtonMouseClicked(evt);
            }
        });

        folgeEigenschaftButtonGroup.add(sortiertRadioButton);
        sortiertRadioButton.setText("sortiert");

        folgeEigenschaftButtonGroup.add(verkehrtRadioButton);
        verkehrtRadioButton.setText("verkehrt");

        folgeEigenschaftButtonGroup.add(zufallRadioButton);
        // zufall is preselected, so with the button group one of the three order options is always
        // selected.
        zufallRadioButton.setSelected(true);
        zufallRadioButton.setText("zufall");

        javax.swing.GroupLayout controlsPanelLayout = new javax.swing.GroupLayout(controlsPanel);
        controlsPanel.setLayout(controlsPanelLayout);
        controlsPanelLayout.setHorizontalGroup(
            controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(controlsPanelLayout.createSequentialGroup()
                        .addComponent(folgenlaengeLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(folgenlaengeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(verkehrtRadioButton)
                            .addComponent(sortiertRadioButton)
                            .addComponent(zufallRadioButton, javax.swing.GroupLayout.PREFERRED_SIZE, 68, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(startenButton, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(folgeSpeichernButton)
                    .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(folgeAnzeigenButton)
                        .addComponent(folgeGenerierenButton))
                    .addComponent(folgeLadenButton))
                .addContainerGap(45, Short.MAX_VALUE))
        );
        // Gives the four sequence buttons and the three radio buttons one common width so they
        // form aligned columns.
        controlsPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {folgeAnzeigenButton, folgeGenerierenButton, folgeLadenButton, folgeSpeichernButton, sortiertRadioButton, verkehrtRadioButton, zufallRadioButton});

        controlsPanelLayout.setVerticalGroup(
            controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(controlsPanelLayout.createSequentialGroup()
                        .addComponent(folgeGenerierenButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(folgeAnzeigenButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(folgeLadenButton))
                    .addGroup(controlsPanelLayout.createSequentialGroup()
                        .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(folgenlaengeLabel)
                            .addComponent(sortiertRadioButton)
                            .addComponent(folgenlaengeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(verkehrtRadioButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(zufallRadioButton)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(folgeSpeichernButton)
                    .addComponent(startenButton))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        controlsPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {folgeAnzeigenButton, folgeGenerierenButton, folgeLadenButton, folgeSpeichernButton, folgenlaengeLabel, folgenlaengeTextField, sortiertRadioButton, startenButton, verkehrtRadioButton});

        javax.swing.GroupLayout settingsPanelLayout = new javax.swing.GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(controlsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(sorterPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(sorterPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(controlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(settingsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(settingsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame to the preferred sizes computed by the layouts above; the constructor
        // relies on this size for centering.
        pack();
    }

    /**
     * Forwards the box's current state to Test so the next doTest includes or skips Bubblesort;
     * the other four handlers do the same for their algorithm.
     */
    private void bubblesortCheckBoxActionPerformed(ActionEvent evt)
    {
    	test.setBubblesort(bubblesortCheckBox.isSelected());
    }

    private void heapsortCheckBoxActionPerformed(ActionEvent evt)
    {
    	test.setHeapsort(heapsortCheckBox.isSelected());
    }

    private void selectionsortCheckBoxActionPerformed(ActionEvent evt)
    {
    	test.setSelectionsort(selectionsortCheckBox.isSelected());
    }

    private void mergesortCheckBoxActionPerformed(ActionEvent evt)
    {
    	test.setMergesort(mergesortCheckBox.isSelected());
    }

    private void quicksortCheckBoxActionPerformed(ActionEvent evt)
    {
    	test.setQuicksort(quicksortCheckBox.isSelected());
    }

    /**
     * Creates a new sequence with the length typed in the text field and the order chosen by the
     * radio buttons, stores it in Test and enables the actions that need a sequence.
     */
    private void folgeGenerierenButtonMouseClicked(MouseEvent evt)
    {
    	try
    	{
	    	int laenge = Integer.parseInt(folgenlaengeTextField.getText());
	    	// Placeholder array; one branch below always replaces it, since the button group keeps
	    	// exactly one order option selected.
	    	int[] folge = new int[laenge];
	    	
	    	// Branches are checked in the order sortiert, verkehrt, zufall, each passing the
	    	// matching Sortiert constant to Folge.generieren.
	    	if(sortiertRadioButton.isSelected())
	    		folge = Folge.generieren(laenge, Sortiert.SORTIERT);
	    	else if(verkehrtRadioButton.isSelected())
	    		folge = Folge.generieren(laenge, Sortiert.VERKEHRT);
	    	else if(zufallRadioButton.isSelected())
	    		folge = Folge.generieren(laenge, Sortiert.ZUFALL);
	    	
	    	// The new sequence replaces any earlier one in Test, whether that one was generated or
	    	// loaded.
	    	test.setFolge(folge);
	    	
	    	// The three buttons are enabled only after setFolge, so starten, anzeigen and
	    	// speichern always find a sequence in Test.
	    	startenButton.setEnabled(true);
	    	folgeAnzeigenButton.setEnabled(true);
	    	folgeSpeichernButton.setEnabled(true);
    	}
    	catch(NumberFormatException | NegativeArraySizeException exception)
    	{
    		// Text that is empty, not a number, negative or outside the int range ends here: the
    		// field is reset to 10000, while the previous sequence and the button states stay unchanged.
    		exception.printStackTrace();
    		folgenlaengeTextField.setText("10000");
    	}
    }

    /**
     * Asks for a file name in the working directory and loads a sequence from it with Folge.laden.
     */
    private void folgeLadenButtonMouseClicked(MouseEvent evt)
    {
    	// Starts empty so the first pass through the loop always shows the input dialog before any
    	// load is tried.
    	String dateiname = "";
    	// Cancelling the dialog returns null and ends the loop; confirming an empty name loops and
    	// asks again; any non-empty name leads to exactly one load attempt. Example: entering ""
    	// then "daten" shows the dialog twice and then loads once.
    	do
    	{
    		if(dateiname.length() >= 1)
    		{
				int[] folge = Folge.laden(dateiname);
				// A null result from Folge.laden is treated as failure; Test keeps whatever
				// sequence it already had and the buttons are left unchanged.
				if(folge != null)
				{
					test.setFolge(folge);
					// Writes the loaded length into the field, so a later generieren produces a
					// sequence of the same size.
					folgenlaengeTextField.setText(String.valueOf(folge.length));
					startenButton.setEnabled(true);
					folgeAnzeigenButton.setEnabled(true);
					folgeSpeichernButton.setEnabled(true);
					JOptionPane.showMessageDialog(this, "Die Folge wurde erfolgreich geladen!");
				}
				else
					JOptionPane.showMessageDialog(this, "Die Folge konnte nicht geladen werden!");
				// Leaves the loop after a single attempt, whether or not the load succeeded; a
				// failed load needs a new click to retry.
				break;
    		}
    		else
    			dateiname = JOptionPane.showInputDialog("Geben sie einen Dateinamen ein. Die Datei muss sich im Verzeichnis\n" + System.getProperty("user.dir") + "\nbefinden.");
    	}while(dateiname != null);
    }

    /**
     * Runs the selected sorters on the stored sequence and shows each measured time.
     */
    private void startenButtonMouseClicked(MouseEvent evt)
    {
    	// A mouse listener still receives clicks on a disabled button, so this check is what keeps
    	// a test from running before a sequence exists.
    	if(!startenButton.isEnabled())
    		return;
    	
    	// The five slots correspond to bubble, selection, merge, quick and heap sort in that
    	// order. Runs on the event dispatch thread, so the window does not repaint or react to
    	// other clicks until doTest returns.
    	long[] ergebnis = test.doTest();
    	bubblesortZeitLabel.setText("Zeit: " + ergebnis[0] + " ms");
    	selectionsortZeitLabel.setText("Zeit: " + ergebnis[1] + " ms");
    	mergesortZeitLabel.setText("Zeit: " + ergebnis[2] + " ms");
    	quicksortZeitLabel.setText("Zeit: " + ergebnis[3] + " ms");
    	heapsortZeitLabel.setText("Zeit: " + ergebnis[4] + " ms");
    }

    /**
     * Opens a new window showing the stored sequence; the enabled check is needed for the same
     * reason as in startenButtonMouseClicked.
     */
    private void folgeAnzeigenButtonMouseClicked(MouseEvent evt)
    {
    	if(!folgeAnzeigenButton.isEnabled())
    		return;
    	
    	// Places the window 10 pixels to the right of this frame at the same top edge and height,
    	// computed from the centered position the constructor set. For example, with a 1920x1080
    	// screen and a 400x350 frame: x = 960+200+10 = 1170, y = 540-175 = 365, height 350.
    	folgeFrame = new FolgeFrame(screenWidth/2 + getWidth()/2 + 10, screenHeight/2 - getHeight()/2, getHeight(), test.getFolge());
    	folgeFrame.setVisible(true);
    }

    /**
     * Writes the stored sequence to a file with Folge.speichern after asking for a name; the
     * enabled check ensures a sequence exists.
     */
    private void folgeSpeichernButtonMouseClicked(MouseEvent evt)
    {
    	if(!folgeSpeichernButton.isEnabled())
    		return;
    	
    	// Same prompt loop as for loading: null ends it, an empty name asks again, and a non-empty
    	// name gives one save attempt followed by break.
    	String dateiname = "";
    	do
    	{
    		if(dateiname.length() >= 1)
    		{
				boolean success = Folge.speichern(test.getFolge(), dateiname);
				// The success message shows the working directory and the entered name with
				// ".folge" appended.
				if(success)
					JOptionPane.showMessageDialog(this, "Die Folge wurde unter\n" + System.getProperty("user.dir") + File.separator + dateiname + ".folge\n" +
						"gespeichert.");
				else
					JOptionPane.showMessageDialog(this, "Die Folge konnte nicht\ngespeichert werden");
				break;
    		}
    		else
    			dateiname = JOptionPane.showInputDialog("Geben sie einen Dateinamen ein.");
    	}while(dateiname != null);
    }

    /**
     * Opens the Bubblesort source that extractSrcFiles placed in the temporary directory.
     */
    private void bubblesortSourceButtonMouseClicked(MouseEvent evt)
    {
    	showSrc("BubbleSort.java");
    }

    private void selectionsortSourceButtonMouseClicked(MouseEvent evt)
    {
    	showSrc("SelectionSort.java");
    }

    private void mergesortSourceButtonMouseClicked(MouseEvent evt)
    {
    	showSrc("MergeSort.java");
    }

    private void quicksortSourceButtonMouseClicked(MouseEvent evt)
    {
    	showSrc("QuickSort.java");
    }

    private void heapsortSourceButtonMouseClicked(MouseEvent evt)
    {
    	showSrc("HeapSort.java");
    }

    /**
     * Creates and shows the frame on the event dispatch thread, where Swing components are meant
     * to be built and used.
     */
    public static void main(String args[])
    {
		java.awt.EventQueue.invokeLater(
		new Runnable() {
			public void run() {
				new JaldezoGui().setVisible(true);
			}
		});
    }
    
    /**
     * Copies each named source file from the running jar into java.io.tmpdir; showSrc reads from
     * the same directory under the same names.
     */
    public void extractSrcFiles()
    {
    	String tempDir = System.getProperty("java.io.tmpdir");
    	jarUtil.extractFromJar("BubbleSort.java", tempDir);
    	jarUtil.extractFromJar("SelectionSort.java", tempDir);
    	jarUtil.extractFromJar("MergeSort.java", tempDir);
    	jarUtil.extractFromJar("Merge.java", tempDir);
    	jarUtil.extractFromJar("QuickSort.java", tempDir);
    	jarUtil.extractFromJar("HeapSort.java", tempDir);
    }
    
    /**
     * Opens a previously extracted source file with whatever application the desktop associates
     * with it.
     */
    public void showSrc(String dateiname)
    {
    	String tempDir = System.getProperty("java.io.tmpdir");
    	try
    	{
    		// Builds the path from the temporary directory and the file name; this must match the
    		// directory extractSrcFiles wrote to.
    		File file = new File(tempDir+File.separator+dateiname);
    		Desktop desktop = null;
			// Desktop is not available on every platform, so support is checked before getDesktop
			// is called; without it the file cannot be opened and the message below is shown.
			if(Desktop.isDesktopSupported())
			{
				desktop = Desktop.getDesktop();
			}
			else
				throw new IOException("Desktop wird nicht unterstuetzt");
			// An IOException from open is raised, for example, when the file does not exist or no
			// application is associated with it.
			desktop.open(file);
    	}
    	catch(IOException ioe)
    	{
    		// Reports the full path that failed so the user can find the file manually.
    		ioe.printStackTrace();
    		JOptionPane.showMessageDialog(this, "Die Datei\n" + tempDir + File.separator + dateiname + "\n" +
    				"konnte nicht geoeffnet werden!");
    	}
    }

    /**
     * Swing controls created in initComponents; they are used only from the event dispatch thread.
     */
    private javax.swing.JCheckBox bubblesortCheckBox;
    private javax.swing.JLabel bubblesortLabel;
    private javax.swing.JButton bubblesortSourceButton;
    private javax.swing.JLabel bubblesortZeitLabel;
    private javax.swing.JPanel controlsPanel;
    private javax.swing.JButton folgeAnzeigenButton;
    /**
     * Holds the sortiert, verkehrt and zufall radio buttons so that only one is selected at a
     * time.
     */
    private javax.swing.ButtonGroup folgeEigenschaftButtonGroup;
    private javax.swing.JButton folgeGenerierenButton;
    private javax.swing.JButton folgeLadenButton;
    private javax.swing.JButton folgeSpeichernButton;
    private javax.swing.JLabel folgenlaengeLabel;
    /**
     * The sequence length as text; parsed by generieren and overwritten by laden with the loaded
     * length.
     */
    private javax.swing.JTextField folgenlaengeTextField;
    private javax.swing.JCheckBox heapsortCheckBox;
    private javax.swing.JLabel heapsortLabel;
    private javax.swing.JButton heapsortSourceButton;
    private javax.swing.JLabel heapsortZeitLabel;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JCheckBox mergesortCheckBox;
    private javax.swing.JLabel mergesortLabel;
    private javax.swing.JButton mergesortSourceButton;
    private javax.swing.JLabel mergesortZeitLabel;
    private javax.swing.JCheckBox quicksortCheckBox;
    private javax.swing.JLabel quicksortLabel;
    private javax.swing.JButton quicksortSourceButton;
    private javax.swing.JLabel quicksortZeitLabel;
    private javax.swing.JCheckBox selectionsortCheckBox;
    private javax.swing.JLabel selectionsortLabel;
    private javax.swing.JButton selectionsortSourceButton;
    private javax.swing.JLabel selectionsortZeitLabel;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JPanel sorterPanel;
    private javax.swing.JRadioButton sortiertRadioButton;
    /**
     * Enabled only once a sequence is stored in Test; its handler also checks this state because
     * it reacts to raw mouse clicks.
     */
    private javax.swing.JButton startenButton;
    private javax.swing.JRadioButton verkehrtRadioButton;
    private javax.swing.JRadioButton zufallRadioButton;
}

/*
 * A command-line tool that turns a project configuration XML into a folder of HTML pages. It reads
 * paths, the design name and groups of data files from the configuration. For the chosen mode it
 * runs precompiled XSLTC stylesheet classes over each listed XML data file and writes one HTML
 * file per output entry. Mode 1 also wraps the report and timing text files in HTML and builds an
 * applet page. Mode 3 resets the output folder and copies data files into it. Two static fields
 * are shared state: the copy buffer, and the DTD monitor that getDom fills and doTransform reads,
 * so getDom must run for a DOM before that DOM is transformed.
 */
package com.ellarel.chipviewer.inout.xslt;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;

import org.apache.xalan.xsltc.Translet;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DTDMonitor;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.DefaultSAXOutputHandler;
import org.apache.xalan.xsltc.runtime.TextOutput;
import org.apache.xpath.objects.XString;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class transforms XML data into HTML using eXtensible Stylesheet
 Language (XSL) and Java Application Programming Interfaces (API)
 for Extensible Markup Language (XML) processing.
 It interfaces with the Java API for XML processing (JAXP)
 and TraX (Transformation API for XML).
 */
public class XSLTProcess {
    /**
     * Element and attribute names looked up in the configuration XML; each lookup uses only the
     * first matching element except for dataFile and xmlFileGroup, which are iterated.
     */
    private static final String DOCUMENT = "document";
    private static final String DESIGN = "design";
    private static final String NAME = "name";
    private static final String PROJDIR = "projDir";
    private static final String XSLDIR = "xslDir";
    private static final String FILEDIR = "fileDir";
    private static final String STANDALONE = "standalone";
    private static final String DATAFILE = "dataFile";
    private static final String APPFILE = "appFile";
    private static final String RPTFILE = "rptFile";
    private static final String TIMFILE = "timFile";
    private static final String XMLFILE = "xmlFile";
    private static final String FILEGROUP = "xmlFileGroup";
    private static final String GROUPID = "id";
    private static final String XSLFILE = "xslFile";
    private static final String XSLDEBUG = "xslDebug";
    private static final String PATH = "path";
    private static final String FILE = "file";
    private static final String PARAM = "param";
    private static final String VALUE = "value";
    private static final String ELLAREL = "ellarel";
    private static final String MYXILINX = "myxilinx";

    /**
     * Filled only by ReadXML and read through the getters below; each stays null until ReadXML
     * finds the matching element.
     */
    String m_ellarel;
    String m_myxilinx;
    String m_projDir;
    String m_designName;

    /**
     * Declared with a void return type, so it runs only when called directly; it puts all four
     * fields back to null.
     */
    public void XSLTProcess() {
        m_ellarel = null;
        m_myxilinx = null;
        m_projDir = null;
        m_designName = null;
    }

    /**
     * getMyEllarel hands back the $MYXILINX path held in m_myxilinx.
     */
    public String getEllarel() { return m_ellarel; }
    public String getMyEllarel() { return m_myxilinx; }
    public String getProjDir() { return m_projDir; }
    public String getDesignName() { return m_designName; }


    /**
     * Reads the Xml file and set the global environment variables
     * @param fileName name of the Xml file to read
     */
    public void ReadXML(String fileName) {
        String childName;
        Document doc;
        NodeList nodeList;

        // When the file cannot be opened the method returns at once, leaving every field as it was
        // before the call.
        if ((doc = XmlUtils.OpenXMLDocument(fileName)) == null)
            return;

        // Get Project Directory
        if ((nodeList = doc.getElementsByTagName(PROJDIR)).getLength() > 0) {
            // Only the first projDir element counts; if it is missing, m_projDir keeps its earlier
            // value.
            m_projDir = XmlUtils.GetAttribute(nodeList.item(0), PATH);
        }

        // Get $ELLAREL Directory
        if ((nodeList = doc.getElementsByTagName(ELLAREL)).getLength() > 0) {
            m_ellarel = new String(XmlUtils.GetAttribute(nodeList.item(0), PATH));
        }

        // Get $MYXILINX Directory
        if ((nodeList = doc.getElementsByTagName(MYXILINX)).getLength() > 0) {
            m_myxilinx = XmlUtils.GetAttribute(nodeList.item(0), PATH);
        }

        // Get Design Name
        childName = null;

        // Only the first xmlFile element in the document supplies the design name.
        if ((nodeList = doc.getElementsByTagName(XMLFILE)).getLength() > 0)
            childName = XmlUtils.GetAttribute(nodeList.item(0), FILE);
        if (childName != null) {
            childName = Utils.GetFileName(childName);
            // The name is cut at its first dot, so if GetFileName yields "counter.tim.xml" the
            // design name becomes "counter". A name with no dot gives indexOf -1, and substring
            // then throws.
            m_designName = childName.substring(0, childName.indexOf('.'));
        }
        return;
    }


    /**
     * One 8 KB buffer shared by every Copy call.
     */
    private static byte buf[] = new byte[8192];

    /**
     * Copies a source file to a destination file
     * @param inF name of the source file to copy
     * @param ouF name of the destination file
     * @param verbose controls the type of messages to output
     */
    private static boolean Copy(String inF, String ouF, boolean verbose) {
        // Copies in 8 KB chunks and returns false as soon as any IOException occurs. If the
        // destination file exists, FileOutputStream truncates it first.
        InputStream in;
        OutputStream out;
        int len;

        try {
            if (verbose) System.out.println("Copying: " + inF + " to " + ouF);
            if ((in = new FileInputStream(inF)) != null) {
                out = new FileOutputStream(ouF);
                // read returns -1 at end of file, which ends the loop. With a non-empty buffer it
                // never returns 0.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
            }
        } catch(IOException fne) {
            return false;
        }
        return true;
    }

    /**
     * Set anew by every getDom call and read by doTransform, so it always describes the most
     * recently parsed document.
     */
    private static DTDMonitor _dtdMonitor = null;

    /**
     * Initialize the XSL processor and the depth of the XML database
     * @param xmlfileName name of the XML file
     */
    private static DOMImpl getDom(String xmlfileName)
    {
        // Builds an XSLTC DOMImpl by streaming SAX events from the file into the DOM's builder.
        // Any parse or setup failure is printed and turned into a null result.
        SAXParserFactory factory = SAXParserFactory.newInstance();

        try {
            // If the factory rejects the SAX namespaces feature, namespace awareness is switched
            // on through the older setter instead.
            factory.setFeature("http://xml.org/sax/features/namespaces", true);
        } catch (Exception e) {
            factory.setNamespaceAware(true);
        }
        try {
            // Asks the parser not to pull in external general entities. A parser without this
            // feature keeps its default behaviour, and the failure is ignored.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception e) {
            // the parser does not support this feature
        }
        DOMImpl dom = new DOMImpl();
        dom.setDocumentURI(xmlfileName);
        XMLReader reader = null;
        // A fresh monitor is created before parsing so it only records DTD data from this file.
        _dtdMonitor = new DTDMonitor();

        try {
            SAXParser parser = factory.newSAXParser();

            reader = parser.getXMLReader();
            reader.setContentHandler(dom.getBuilder());
            // The monitor is attached to the reader before parse, so it sees the DTD as the
            // document is read; buildIdIndex in doTransform uses what it gathers.
            _dtdMonitor.handleDTD(reader);
            reader.parse(xmlfileName);

        } catch (ParserConfigurationException e) {
            System.out.println("Sax Parser is not configured properly. \n" + e.getMessage());
            return null;

        } catch (SAXException e) {
            System.out.println("Sax Parser could not be created. \n" + e.getMessage());
            return null;

        } catch (IOException e) {
            System.out.println("XML Reader could not read the document. \n" + e.getMessage());
            return null;
        }
        return dom;
    }

    /**
     * Create the class instance of the translet used to transform the XML document
     * @param transletName name of the translet (xsl file)
     */
    private static Translet retrieveTranslet(String transletName) {
        Translet translet = null;

        // Obtain class name
        String cName = transletName.substring(0, transletName.indexOf('.'));
        // The class name is everything before the first dot of the stylesheet name, so
        // "summary.xsl" loads the class "summary" from the classpath. Load failures are printed
        // and the method returns null.
        try {
            // Each call makes a new instance, so parameters set on one stylesheet's translet do
            // not reach another stylesheet.
            translet = (Translet)Class.forName(cName).newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("Could not find class file: " + cName + ".class " + ".\n" + e.getMessage());
        } catch (InstantiationException e) {
            System.out.println("Could not instantiate class file: " + cName + ".class " + ".\n" + e.getMessage());
        } catch (IllegalAccessException e) {
            System.out.println("Could not instantiate class file: " + cName + ".class" + ", illegal access " + ".\n" + e.getMessage());
        }

        return translet;
    }

    /**
     * Given the instance of the XSL translet and the name of the output file,
     transform the XML file into an HTML which is then saved to the
     specified output file.
     * @param translet instance of the translet
     * @param dom instance of the XML document containing the data
     * @param outputFile name of the output html file
     */
    private static void doTransform (Translet translet, DOMImpl dom, String outputFile)
    {
        // Finally, using the dom and translet, create an instance of a class that
        // implements AbstractTranslet and do transformation.
    DefaultSAXOutputHandler saxhandler = null;
    TextOutput toutput = null;
    try {
        // The output file is written in UTF-8 through a SAX handler wrapped in XSLTC's TextOutput.
        saxhandler = new DefaultSAXOutputHandler(outputFile, "utf-8");
        toutput = new TextOutput(saxhandler, "utf-8");
    } catch (IOException e) {
        System.out.println ("Could not create SAX Output Handler. " + e.getMessage());
    }

    // The cast requires the translet class to extend AbstractTranslet, as XSLTC-compiled
    // stylesheets do.
    AbstractTranslet transformer = (AbstractTranslet)translet;
    // Sizes the translet's index tables to the node count of the DOM it is about to process.
    transformer.setIndexSize(dom.getSize());
    // Builds the ID index from the DTD data collected by the last getDom call, so dom must be the
    // document that call parsed.
    _dtdMonitor.buildIdIndex(dom, 0, transformer);

    try {
        // A TransletException is printed and the method returns normally, so the caller goes on to
        // the next output file.
        transformer.transform(dom, toutput);
    } catch (TransletException e) {
        System.out.println ("Could not transform XML document. " + e.getMessage());
    }
  }


    /**
     * runs the transformation process. Calls the retreiveXSL file and the transform functions
     * @param groupID id of the xml file, transformation group to perfom
     * @param verbose controls the type of messages to output
     */
    private static void ProcessXML(String xmlFileName, boolean verbose, int groupID) {
        // Drives one whole mode: open the configuration, set up folders, copy files, run the
        // stylesheet groups, then build the mode-1 extra pages. Any failure to open the
        // configuration, a transform-phase exception or an I/O error while writing the extra pages
        // ends the JVM with status -1.
        String childName;
        String childPath;
        String projDir = null;
        String ellarel = null;
        String myxilinx = null;
        String xmlFile = null;
        String designName = null;
        int standalone = 0;
        long startTime = 0;
        Document doc;
        Node xmlFileNode;
        Node ellarelLevelNode;
        NodeList nodeList;
        NodeList xmllist;
        NodeList xsllist;
        NodeList ellarelLevelList;
        DOMImpl dom = null;

        if ((doc = XmlUtils.OpenXMLDocument(xmlFileName)) == null) {
            System.out.println("Failed to open: " + xmlFileName);
            System.exit(-1);
        }

        Environment.RetFilePrefix();

    // Check the configuration file.  Find the prefix string for file paths
    // and standalone mode

    String fPath = null;
    int len = 0;

    if (verbose) System.out.print("Processing HTMLs.");

        // Get Design Name
        if ((nodeList = doc.getElementsByTagName(DESIGN)).getLength() > 0)
            designName = XmlUtils.GetAttribute(nodeList.item(0), NAME);

        // Get Project Directory
        if ((nodeList = doc.getElementsByTagName(PROJDIR)).getLength() > 0)
      projDir = XmlUtils.GetAttribute(nodeList.item(0), PATH);
    // With projDir "/p" and design "cnt", tmpPath becomes "/p/cnt_" plus SLASH as joiner; without
    // a design element it is the project directory plus SLASH alone.
    String tmpPath = projDir + Environment.SLASH;

    if (designName != null)
      tmpPath += (designName + "_");

    // mkdir creates only this last folder level and quietly returns false when the folder already
    // exists.
    File folder = new File(tmpPath + "html");
    folder.mkdir();
    // The "fit" subfolder is created only in mode 3, so modes 1 and 2 expect an earlier mode-3 run
    // to have made it.
    String htmlPath = tmpPath + "html/fit";
        if (groupID == 3) {
            // Empty the output directory, or create it
            folder = new File (htmlPath);
            // Removes the entries directly inside fit. Deleting a non-empty subfolder returns
            // false, and that subfolder stays.
            if (folder.exists()) {
                File[] list = folder.listFiles();
                for (int i = 0; i < list.length; i++)
                    if (list[i].exists())
                    list[i].delete();
            } else folder.mkdir();
        }

    // Get all XSL directories
    if ((nodeList = doc.getElementsByTagName(XSLDIR)).getLength() > 0)
      XmlUtils.GetAttribute(nodeList.item(0), PATH);

    // Get the $ELLAREL path
    if ((nodeList = doc.getElementsByTagName(ELLAREL)).getLength() > 0)
      ellarel = XmlUtils.GetAttribute(nodeList.item(0), PATH);
        // Slot 0 gets $ELLAREL and slot 1 gets $MYXILINX. Both are set even when null.
        Environment.SetEnv(Environment.ELLAREL, ellarel);

        // Get the $MYXILINX path
        if ((nodeList = doc.getElementsByTagName(MYXILINX)).getLength() > 0)
            myxilinx = XmlUtils.GetAttribute(nodeList.item(0), PATH);

        //=====================================
        // Find the Prefix for the data Files
        //=====================================
    Environment.SetEnv(Environment.MYXILINX, myxilinx);
    // fPath gets a trailing separator, so file names can be appended directly. It stays null when
    // there is no fileDir element.
    if ((nodeList = doc.getElementsByTagName(FILEDIR)).getLength() > 0) {
      fPath = XmlUtils.GetAttribute(nodeList.item(0), PATH);
      fPath += Environment.SLASH;

            // Standalone mode is on only when the attribute's numeric value is exactly 1. It
            // decides below whether stylesheets receive a file URL prefix.
            if ((XmlUtils.GetAttrNumericValue(nodeList.item(0), STANDALONE)) == 1)
        standalone = 1;
    }

    if (groupID == 3) {
      // Fill out html/fit with any user's data file
      if ((nodeList = doc.getElementsByTagName(DATAFILE)).getLength() > 0) {
        for (int i = 0; i < nodeList.getLength(); i++) {
          childName = XmlUtils.GetAttribute(nodeList.item(i), FILE);
          if (childName != null) {
            // Each dataFile entry is resolved through FindFile under fPath. A null result is
            // reported and that entry is skipped, while the others are still copied into fit under
            // their own names.
            tmpPath = Utils.FindFile(fPath + childName);
            if (tmpPath == null)
              System.out.println("Error: " + childName + " not found in $ELLAREL");
            else {
              System.out.println("copy"+tmpPath);
              Copy(tmpPath, htmlPath + Environment.SLASH + childName, verbose);
            }
          }
        }
      }
    }

    // For every xmlFileGroup with id 2, walks group, data file, stylesheet and output levels. It
    // copies genmsg.htm, which must already be in fit, to each output name. These are the same
    // nodes that name outputs in the transform loop, so a later mode-2 run writes over these
    // copies.
    if (groupID == 1) {
      // Copy a static file to another html used for the other data files
      if ((ellarelLevelList = doc.getElementsByTagName(FILEGROUP)).getLength() > 0)
        for (int i = 0; i < ellarelLevelList.getLength(); i++) {
          ellarelLevelNode = ellarelLevelList.item(i);
          // Every xmlFileGroup needs a numeric id attribute; parseInt throws on a missing or
          // non-numeric one.
          if (Integer.parseInt(XmlUtils.GetAttribute(ellarelLevelNode, GROUPID)) == 2) {
            NodeList levelList = ellarelLevelNode.getChildNodes();
            for (int j = 0; j < levelList.getLength(); j++) {
              NodeList subLevelList = levelList.item(j).getChildNodes();
              for (int k = 0; k < subLevelList.getLength(); k++) {
                NodeList fileList = subLevelList.item(k).getChildNodes();
                // now the xmlFile node can be found in fileList
                for (int l = 0; l < fileList.getLength(); l++) {
                  // Children include text nodes between elements. Any node whose file attribute
                  // comes back null is skipped.
                  Node fileNode = fileList.item(l);
                  if (fileNode == null) continue;
                  childName = XmlUtils.GetAttribute(fileNode, FILE);
                  if (childName == null) continue;
                  if (verbose) startTime = System.currentTimeMillis();
                  Copy(htmlPath + Environment.SLASH + "genmsg.htm", htmlPath +
                       Environment.SLASH + childName, verbose);
                  if (verbose) System.out.println("Total Time: " + childName +
                                                  (System.currentTimeMillis() - startTime) + " msec");
                }
              }
            }
          }
        }
    }

    // XML Processing Here
    try {
            // Sets XSLTC's TrAX factory as the JVM-wide JAXP TransformerFactory through system
            // properties, then creates a factory under that setting.
            String key = "javax.xml.transform.TransformerFactory";
            String value = "org.apache.xalan.xsltc.trax.TransformerFactoryImpl";
            Properties props = System.getProperties();

            props.put(key, value);
            System.setProperties(props);
            TransformerFactory.newInstance();

            XString filePathUI = new XString("");

            if (standalone == 0)
        filePathUI = new XString("file:///" + fPath);

            // for each xmlfile in group
            if ((xmllist = doc.getElementsByTagName(FILEGROUP)).getLength() > 0)
        for (int i = 0; i < xmllist.getLength(); i++) {
          xmlFileNode = xmllist.item(i);
          // Only groups whose id equals the requested mode are transformed. Each group's children
          // name XML data files, their children name stylesheets, and theirs give parameters and
          // output files.
          if (Integer.parseInt(XmlUtils.GetAttribute(xmlFileNode, GROUPID)) == groupID) {
            ellarelLevelList = xmlFileNode.getChildNodes();
            for (int itemCount = 0; itemCount < ellarelLevelList.getLength(); itemCount++) {
              ellarelLevelNode = ellarelLevelList.item(itemCount);

              // get the name of XML file
              xmlFile = XmlUtils.GetAttribute(ellarelLevelNode, FILE);

              if (xmlFile != null) {
                // The data file is parsed once and the same DOM is reused for every stylesheet
                // listed under it.
                dom = getDom(xmlFile);
                if (verbose) System.out.println("XML File: " + xmlFile);
                startTime = System.currentTimeMillis();

                // for each xslfile in group of this xmlfile
                xsllist = ellarelLevelNode.getChildNodes();
                for (int j = 0; j < xsllist.getLength(); j++) {
                  ellarelLevelNode = xsllist.item(j);

                  // if debug mode is off and this node is debug then ignore it
                  if (!verbose && ellarelLevelNode.getNodeName().equals(XSLDEBUG))
                    continue;

                  // get the name of XSL file
                  xmlFile = null;
                  if ((xmlFile = XmlUtils.GetAttribute(ellarelLevelNode, FILE)) != null) {
                    if (verbose) System.out.println ("Retreive Style class " + xmlFile);
                    Translet translet = null;
                    // A null from retrieveTranslet is not checked here; the parameter calls below
                    // then throw, which the outer catch turns into an exit.
                    translet = retrieveTranslet(xmlFile);

                    if (verbose) System.out.println ("=>XSL File:" + xmlFile);
                    // Flag that re-adds filePath before the first child and again after each
                    // output file, so every output's parameter set starts with it.
                    int yetAdded = 1;
                    // for each parameter and output file
                    childName = null;
                    // Children are handled in document order, so a parameter affects only the
                    // outputs that come after it. One element may carry both a name/value pair and
                    // a file, and the parameter is then set before that transform.
                    NodeList paramlist = ellarelLevelNode.getChildNodes();
                    for (int k = 0; k < paramlist.getLength(); k++) {
                      // Set filepath parameter
                      if (yetAdded == 1) {
                        translet.addParameter("filePath", filePathUI);
                        yetAdded = 0;
                      }

                      // Parameter
                      ellarelLevelNode = paramlist.item(k);
                      if (ellarelLevelNode == null)
                        continue;
                      // A child with a name attribute becomes a stylesheet parameter whose value
                      // is its value attribute.
                      if ((childName = XmlUtils.GetAttribute(ellarelLevelNode, NAME)) != null) {
                        childPath = XmlUtils.GetAttribute(ellarelLevelNode, VALUE);
                        translet.addParameter(childName, childPath);
                        if (verbose) System.out.println("==>Process: set parameter '" +
                                                        childName + "' to '" + childPath + "'");
                      }

                      //=====================================
                      // Output File
                      //=====================================
                      if ((childName = XmlUtils.GetAttribute(ellarelLevelNode, FILE)) != null) {
                        yetAdded = 1;
                        long transformStart = System.currentTimeMillis();
                        // Writes the transform result into fit under the child's file name,
                        // replacing any file of that name.
                        doTransform (translet, dom, htmlPath + Environment.SLASH + childName);
                        if (verbose) System.out.println("==>Process: to output file '" +
                                                        childName + "'..." +
                                                       (System.currentTimeMillis() - transformStart) + " msec");
                      }
                    }
                  }
                }
                if (verbose) System.out.println("Total Time: " +
                                                (System.currentTimeMillis() - startTime) + " msec");
              }
            }
          }
        }
    } catch(Exception e) {
      // Any exception from the transform phase prints its stack trace to standard output and stops
      // the JVM with -1.
      e.printStackTrace(System.out);
      System.exit(-1);
    }


    // copy ascii files
    if (groupID == 1) {
      // Copy rpt to ascii.htm file
      if ((nodeList = doc.getElementsByTagName(RPTFILE)).getLength() > 0) {
        // Builds ascii.htm from the report file in projDir, then abeleqns.htm from the same
        // report. Both pages also append fit/ascii.tmp, which must exist or the IOException ends
        // the process.
        String rptName = XmlUtils.GetAttribute(nodeList.item(0), FILE);
        if (rptName != null) {
              if (verbose) System.out.println("Creating: ascii.htm...");
          try {
            OutputStream outFile = new FileOutputStream(htmlPath + Environment.SLASH + "ascii.htm");
            boolean b;
            // A one-byte buffer, so files are copied a single byte per read and write.
            byte[] bb = {0};

            outFile.write("<html><body>".getBytes());

            String rptLine;

                    outFile.write("<pre>".getBytes());
            // The report text is placed raw inside pre tags, without HTML escaping.
            InputStream inFile = new FileInputStream(projDir + Environment.SLASH + rptName);
            len = inFile.read(bb);
            while (len != -1) {
              outFile.write(bb);
              len = inFile.read(bb);
            }
            outFile.write("</pre>".getBytes());

            InputStream tmpFile = new FileInputStream(htmlPath + Environment.SLASH + "ascii.tmp");
            if (tmpFile != null) {
              len = tmpFile.read(bb);
              while (len != -1) {
                outFile.write(bb);
                len = tmpFile.read(bb);
              }
              tmpFile.close();
            }
            outFile.write("</body></html>".getBytes());

            inFile.close();
            outFile.close();

                    // Build abeleqns.htm from these files.
            InStream inS = Utils.OpenInputFile(projDir + Environment.SLASH + rptName);
            // b stays true until a line containing "Implemented Equations" is found. If none is
            // found, abeleqns.htm is not created.
            b = true;
            // look for Implemented Equations and fill with rpt file
            while (b && inS.GetLine()) {
              rptLine = inS.ToString();
              if (rptLine.indexOf("Implemented Equations") != -1)
                b = false;
            }

            // Starts the equations page just after the marker line, using the same InStream that
            // was positioned by the scan above.
            if (!b) {
              OutStream outS = Utils.OpenOutputFile(htmlPath + Environment.SLASH + "abeleqns.htm");
              outS.Write("<html><head><link type='text/css' href='style.css' rel='stylesheet'></head><body class='pgBgnd'>");
              outS.Write("<h3 align='center'>Equations</h3>");
              outS.Write("<table width='90%' align='center' border='1' cellpadding='0' cellspacing='0'>");
              b = true;
              // Blank report lines separate equations. For example, the lines "A = B;", "  # C;",
              // "", "D = E;" give one cell "A = B;<br/>" plus five &nbsp; plus "  # C;", and a
              // second cell "D = E;".
              int first_line = 1;
              outS.Write("<tr><td>");
              // Reading stops at a line containing "Device Pin Out" or at end of file; the marker
              // line itself is not written.
              while (b && inS.GetLine()) {
                rptLine = inS.ToString();
                // test for end of equations
                if (rptLine.indexOf("Device Pin Out") != -1) {
                  b = false;
                  continue;
                }
                if (rptLine.length() == 0) {
                  outS.Write("</td></tr><tr><td>");
                  first_line = 1;
                } else {
                  if (first_line == 1) {
                    first_line = 0;
                    outS.Write(rptLine);
                  } else {
                    outS.Write("<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + rptLine);
                  }
                }
              }
              outS.Write("</td></tr>");
              outS.Write("</table>");

                      // The contents of ascii.tmp follow the equations table line by line, before
                      // the closing body and html tags.
                      InStream inS2 = Utils.OpenInputFile(htmlPath + Environment.SLASH + "ascii.tmp");
              while (inS2.GetLine()) {
                rptLine = inS2.ToString();
                      outS.Write(rptLine);
              }
              inS2.Close();
              outS.Write("</body></html>");
              outS.Close();
            }
            inS.Close();
          } catch(IOException ie) {
            System.out.println("IOException" + ie.getMessage());
            System.exit(-1);
          }
        }
      }
      // Copy tim to time.htm
      if ((nodeList = doc.getElementsByTagName(TIMFILE)).getLength() > 0) {
        String timName = XmlUtils.GetAttribute(nodeList.item(0), FILE);
        if (timName != null) {
              if (verbose) System.out.println("Creating: time.htm...");
          try {
            // Wraps the timing file in the same HTML shell as ascii.htm.
            OutputStream outFile = new FileOutputStream(htmlPath + Environment.SLASH + "time.htm");
            byte[] bb = {0};
            outFile.write("<html><body>".getBytes());

            // If the timing file or ascii.tmp cannot be opened or read, the message "No Timing
            // Data Available..." is written after whatever was already copied, and the page is
            // still closed normally.
            try {
              InputStream inFile = new FileInputStream(projDir + Environment.SLASH + timName);
              outFile.write("<pre>".getBytes());
              len = inFile.read(bb);
              while (len != -1) {
                outFile.write(bb);
                len = inFile.read(bb);
              }
              outFile.write("</pre>".getBytes());
              inFile.close();

              InputStream tmpFile = new FileInputStream(htmlPath + Environment.SLASH + "ascii.tmp");
                      if (tmpFile != null) {
                len = tmpFile.read(bb);
                while (len != -1) {
                  outFile.write(bb);
                    len = tmpFile.read(bb);
                }
                tmpFile.close();
                  }
            } catch (IOException ee) { outFile.write("No Timing Data Available...".getBytes()); }

            outFile.write("</body></html>".getBytes());
            outFile.close();
          } catch(IOException ie) {
            System.out.println("IOException" + ie.getMessage());
            System.exit(-1);
          }
        }
      }
    }

      if (groupID == 1) {
          // With an appFile element present, the applet page is built from the design's build
          // file, so projDir "/p" and design "cnt" give "/p/cnt_build.xml". Otherwise applet.htm
          // gets an empty HTML body.
          if (verbose) System.out.println("Creating: applet.htm...");
          // Build applet.htm file
          if ((nodeList = doc.getElementsByTagName(APPFILE)).getLength() > 0)
              AppletHtml.createAppletHtml(htmlPath, projDir + Environment.SLASH + designName + "_build.xml", ellarel, myxilinx);
          else {
              try {
                  OutputStream outFile = new FileOutputStream(htmlPath + Environment.SLASH + "applet.htm");
                  outFile.write(("<html><body></body></html>").getBytes());
                  outFile.close();
              } catch(IOException ie) {
                  System.out.println("IOException" + ie.getMessage());
                  System.exit(-1);
              }
          }
      }

      if (verbose) System.out.println("Done");
    }


    //==================================================================
    // Functional Block: Command Line help
    //==================================================================
    private static void Usage() {
    // Prints the syntax and always ends the JVM with status -1.
    System.out.println("XSLTProcess -f <file_name>.xml -mode <1|2> [-h] [-debug]\n");
    System.exit(-1);
    }

    //==================================================================
    // Functional Block: Main
    //==================================================================
    public static void main(String arg[]) {
    boolean verbose = false;
    String xmlFileName = null;
    int groupID = 0;
    long startTime = 0;
    int i;

        //============================================
        // Arguments
        //============================================
        int argLen = arg.length;
        // -f and -mode each take the next argument as their value. A flag given as the last
        // argument makes arg[++i] run past the array and throw. Any other unknown flag prints a
        // message and calls Usage, which exits.
        for (i = 0; i < argLen; i++) {
            if (arg[i].equals("-f"))
                xmlFileName = arg[++i];
            else if (arg[i].equals("-mode"))
                groupID = Integer.parseInt(arg[++i]);
            else {
                if (arg[i].equals("-debug"))
                    verbose = true;
                else if (arg[i].equals("-h"))
                    Usage();
                else {
                    System.out.println("Invalid argument: " + arg[i]);
                    Usage();
                }
            }
        }

        // A configuration file and a mode from 1 to 3 are both required; the mode selects which
        // xmlFileGroup id is transformed.
        if (xmlFileName == null || groupID < 1 || groupID > 3)
            Usage();

        // The timer starts only in debug mode, and only that mode prints the total run time.
        if (verbose) startTime = System.currentTimeMillis();

        //============================================
        // Process
        //============================================
        ProcessXML(xmlFileName, verbose, groupID);

        if (verbose) System.out.println("Total ProcessXml: " +
                                        (System.currentTimeMillis() - startTime) + " msec");
    }
}

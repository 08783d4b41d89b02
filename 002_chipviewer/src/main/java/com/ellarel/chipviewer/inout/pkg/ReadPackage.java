/*
 * Builds a Package with top and bottom views from an XML description and caches it in a static
 * list. Read checks the cache; otherwise it opens epld/data/<type>.xml and stores the device pads
 * in m_pads before ReadPackage walks the document. ReadPackage reads the size and id rectangle,
 * then the front and back elements through ReadSide, which reads outline points and, depending on
 * the side id, pin lists, name labels or pin rows. Children are addressed by fixed odd indices
 * that skip the whitespace text between elements, so the XML must keep that exact layout.
 */
package com.ellarel.chipviewer.inout.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.pkg.Package;
import com.ellarel.chipviewer.netlist.pkg.PackageArray;
import com.ellarel.chipviewer.netlist.pkg.PackageBottom;
import com.ellarel.chipviewer.netlist.pkg.PackageID;
import com.ellarel.chipviewer.netlist.pkg.PackageName;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackageSide;
import com.ellarel.chipviewer.netlist.pkg.PackageTop;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.awt.Dimension;
import java.awt.Point;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ReadPackage
{
	private static final String PACKAGE_STR = "PACKAGE";
	private static final String ID_STR      = "ID";
	private static final String FRONT_STR   = "FRONT";
	private static final String BACK_STR    = "BACK";
	private static final String TOP_STR     = "TOP";
	private static final String BOTTOM_STR  = "BOTTOM";
	private static final String LEFT_STR    = "LEFT";
	private static final String RIGHT_STR   = "RIGHT";
	private static final String ROW_STR     = "ROW";
	private static final String END_STR     = "END";
	private static final String NULL_STR    = "NULL";
	private static final String TOP_NAME_STR   = "TOP_NAME";
	private static final String RIGHT_NAME_STR = "RIGHT_NAME";
	private static final String LOC_NAME_STR   = "LOC_NAME";

	/**
	 * Holds every package read successfully. A failed read is not added, so the next call tries it
	 * again.
	 */
	private static PackageArray m_packages = new PackageArray();
	/**
	 * Used by ReadSidePin and ReadRowPin to match pin names to pads. A cached package keeps the
	 * pads of the call that first loaded it.
	 */
	private static PadArray     m_pads     = null;     // assumption is the Pads will always be the same

	private static Document m_doc = null;

	/**
	 * Compares against the name read from pkgData, which is the name the package is stored under.
	 */
	private static Package FindPackage(String name)
	{
		if(name == null) return null;
		for(int i = 0; i < m_packages.size(); i++)
			if(name.equals(m_packages.ElementAt(i).RetName()))
				return m_packages.ElementAt(i);
		return null;
	}//FindPackage

	/**
	 * Reads x, y, width and height from children 1, 3, 5 and 7 of the first id element. Returns
	 * null if there is no id element or any value is 65535.
	 */
	private static PackageID ReadID(Document doc)
	{
		NodeList idlist = doc.getElementsByTagName("id");
		if(idlist.getLength() == 0) return null;

		NodeList childs = idlist.item(0).getChildNodes();

		int xref  = XmlUtils.GetNumericValue(childs.item(1));
		int yref  = XmlUtils.GetNumericValue(childs.item(3));
		int width = XmlUtils.GetNumericValue(childs.item(5));
		int hight = XmlUtils.GetNumericValue(childs.item(7));

		// 65535 marks a missing or invalid value
		if(xref == 65535 || yref == 65535 ||
				width == 65535 || hight == 65535) return null;

		return new PackageID(new GeoRectangle(new Point(xref, yref), 
											  new Dimension(width, hight)));

	}//ReadID

	/**
	 * The side header starts with an element whose id attribute names the side. Any value other
	 * than top, bottom or left is treated as right, index 3.
	 */
	private static void ReadSidePin(PackageSide side, NodeList nodes)
	{
		// sideindex
		NodeList headers = nodes.item(1).getChildNodes();
		String    side_type = XmlUtils.GetAttribute(headers.item(1), "id");
		int index;

		if(side_type.equals("top"))
			index = 0;
		else if(side_type.equals("bottom"))
			index = 1;
		else if(side_type.equals("left"))
			index = 2;
		else // side_right
			index = 3;

		XmlUtils.GetNumericValue(headers.item(3)); // pin count, not used
		int x 	  = XmlUtils.GetNumericValue(headers.item(5));
		int y 	  = XmlUtils.GetNumericValue(headers.item(7));
		int width = XmlUtils.GetNumericValue(headers.item(9));
		int hight = XmlUtils.GetNumericValue(headers.item(11));

		// pins
		NodeList pin_list = nodes.item(3).getChildNodes();
		// Pins sit at odd indices and all share one size. Top and bottom pins step 2 along x, left
		// and right pins along y. Example: x=10 with three top pins gives rectangles at x 10, 12
		// and 14. A name with no matching pad still gets a pin, with a null pad.
		for(int i = 1; i < pin_list.getLength(); i += 2)
		{
			String padName = XmlUtils.GetNodeValue(pin_list.item(i));
			Pad    pad     = Pad.FindPad(m_pads, padName);
			GeoRectangle rect = new GeoRectangle(new Point(x, y),
						new Dimension(width, hight));
			if(pad != null) // pin found in device
				side.Add(new PackagePin(pad, rect, index));
			else // for pin in package not in device
				side.Add(new PackagePin(null, rect, index));
			switch(index) {
				case 0: x += 2; break;
				case 1: x += 2; break;
				case 2: y += 2; break;
				case 3: y += 2; 
			}
		}
	}//ReadSidePin

	/**
	 * Places a run of labels starting at (x, y) and moving by (dx, dy) for each one. Any side id
	 * other than top uses index 1.
	 */
	private static void ReadSideName(PackageSide side, NodeList nodes)
	{
		NodeList headers = nodes.item(1).getChildNodes();
		String side_str = XmlUtils.GetAttribute(headers.item(1), "id");
		int index;
		if(side_str.equals("top"))
			index = 0;
		else // right
			index = 1;
			
		XmlUtils.GetNumericValue(headers.item(3)); // name count, not used
		int x    = XmlUtils.GetNumericValue(headers.item(5));
		int y    = XmlUtils.GetNumericValue(headers.item(7));
		int dx   = XmlUtils.GetNumericValue(headers.item(9));
		int dy   = XmlUtils.GetNumericValue(headers.item(11));

		String name;
		// Names follow the five header values in the same list, starting at index 13. Example:
		// x=0, y=5, dx=3, dy=0 puts three names at (0,5), (3,5) and (6,5).
		for(int i = 13; i < headers.getLength(); i += 2)
		{
			name = XmlUtils.GetNodeValue(headers.item(i));
			side.Add(new PackageName(name, new Point(x, y)), index);
			x += dx;
			y += dy;
		}
	}//ReadSideName

	/**
	 * Reads one row of pins with index 4, starting at the header's x and y.
	 */
	private static void ReadRowPin(PackageSide side, NodeList header, NodeList nodes)
	{
		XmlUtils.GetNumericValue(header.item(1)); // row index, not used
		int x       = XmlUtils.GetNumericValue(header.item(3));
		int y       = XmlUtils.GetNumericValue(header.item(5));
		int width   = XmlUtils.GetNumericValue(header.item(7));
		int hight   = XmlUtils.GetNumericValue(header.item(9));

		// pins
		String   padName;
		Pad      pad;
		GeoRectangle rect;
		for(int i = 1; i < nodes.getLength(); i += 2)
		{
			padName = XmlUtils.GetNodeValue(nodes.item(i));
			pad     = Pad.FindPad(m_pads, padName);
			rect    = new GeoRectangle(new Point(x, y), 
										new Dimension(width, hight));
			// a NULL entry leaves an empty slot in the row
			if(!padName.equals(NULL_STR))
			{
				if(pad != null) // pin found in device
					side.Add(new PackagePin(pad, rect, 4));
				else // for pin not in device
					side.Add(new PackagePin(null, rect, 4));
			}
			// x also advances for NULL entries, so the pins after them keep their positions.
			x += 2;
		}//for
	}//ReadRowPin

	/**
	 * Returns null if any outline coordinate is 65535, and ReadPackage then leaves that side
	 * unset. What else is read depends on the numeric id, not on front or back. Id 0 reads names
	 * and rows only when do_name is true, id 1 reads four side pin lists, and any other id yields
	 * just the outline.
	 */
	private static PackageSide ReadSide(NodeList nodes, boolean do_name)
	{
		NodeList headers = nodes.item(1).getChildNodes();
		
		int index   = XmlUtils.GetAttrNumericValue(headers.item(1), "id");
		int num     = XmlUtils.GetNumericValue(headers.item(3));

		GeoPointArray pd = new GeoPointArray();
		NodeList pd_array = headers.item(5).getChildNodes();
		// get board description
		for(int i = 1; i < pd_array.getLength(); i += 4)
		{
			// Each outline point spans four children, x at i and y at i + 2, with a whitespace
			// node after each.
			int xref = XmlUtils.GetNumericValue(pd_array.item(i));
			int yref = XmlUtils.GetNumericValue(pd_array.item(i + 2));
			if(xref == 65535 || yref == 65535)
				return null;

			pd.addElement(new GeoPoint(new Point(xref, yref)));
		}
		PackageSide side = new PackageSide(pd, index);

		switch(index)
		{
			case 0 : 
				if(do_name)
				{
					ReadSideName(side, nodes.item(3).getChildNodes());
					// This element holds its own name header at child 1, followed by the row
					// elements from child 3.
					NodeList node = nodes.item(5).getChildNodes();
					ReadSideName(side, node);
					int n = 3;
					// num gives the row count; each row takes a header, a pin list and an end
					// marker, each followed by a whitespace node, so the index advances by 6.
					for(int i = 0; i < num; i++)
					{
						// TOP rows
						ReadRowPin(side, node.item(n).getChildNodes(), 
								node.item(n + 2).getChildNodes());
                       // node.item(n + 4) is for ENDROW
						n += 6;
					}
				}
				break;
			case 1 :
				ReadSidePin(side, nodes.item(3).getChildNodes());
				ReadSidePin(side, nodes.item(5).getChildNodes());
				ReadSidePin(side, nodes.item(7).getChildNodes());
				ReadSidePin(side, nodes.item(9).getChildNodes());
		} // switch

		return side;
	}//ReadSide

	/**
	 * Returns null if the name, size or id is missing. Front goes to slot 0 as PackageTop with the
	 * id rectangle; back goes to slot 1 as PackageBottom. Both get an origin rectangle of the
	 * package's width and height.
	 */
	private static Package ReadPackage(Document doc)
	{
		NodeList pkglist = doc.getElementsByTagName("pkgData");
		if(pkglist.getLength() == 0) return null;
		
		NodeList childs = pkglist.item(0).getChildNodes();
		String    name  =  XmlUtils.GetNodeValue(childs.item(1));
		int       width =  XmlUtils.GetNumericValue(childs.item(3));
		int       hight =  XmlUtils.GetNumericValue(childs.item(5));

		if(name == null || width == 65535 || hight == 65535)
			return null;

		GeoRectangle pd = new GeoRectangle(new Point(0, 0), 
                                   new Dimension(width, hight));

		// get id
		PackageID pkgid = ReadID(doc);
		
		if(pkgid == null) return null;

		// get the front page
		NodeList front_list = doc.getElementsByTagName("front");
		// The front is read without names, so a front side with id 0 keeps only its outline.
		PackageSide front_side = ReadSide(front_list.item(0).getChildNodes(), false);

		// get the back page
		NodeList back_list  = doc.getElementsByTagName("back");
		PackageSide back_side = ReadSide(back_list.item(0).getChildNodes(), true);
		
		// build the Package
		Package cur_pkg = new Package(name);
		if(front_side != null)
			cur_pkg.SetSide(new PackageTop(front_side, pd, pkgid), 0);

		if(back_side != null)
			cur_pkg.SetSide(new PackageBottom(back_side, new GeoRectangle(new Point(0, 0),
                                   new Dimension(width, hight))), 1);

		return cur_pkg;
	}//ReadPackage

	/**
	 * Returns the cached package if one has the requested name. Otherwise it loads and parses the
	 * file and caches only a successful result. A null type or null pads give null.
	 */
	public static Package Read(String type, PadArray pads)
	{
		if(type == null || pads == null) return null;

		Package result = FindPackage(type);
		if(result != null) return result;

		String xml_name = "epld/data/" + type + ".xml";
		// m_doc keeps the last document opened, even if parsing it then fails.
		m_doc = XmlUtils.OpenXMLDocument(Utils.FindFile(xml_name));

		if(m_doc == null) return null;

		// Must be set before ReadPackage, which resolves pads through it.
		m_pads = pads;

		result = ReadPackage(m_doc);
		if(result != null) m_packages.addElement(result);

		return result;
	}//Read

	/**
	 * Reads arguments in option/value pairs. -dev picks the device, the two environment options
	 * set their entries, and unknown options are skipped together with their value. The device's
	 * package is then loaded with its pads and dumped to <package>.pkg.
	 */
	public static void main(String [] args)
	{
		if(args.length == 0) System.exit(-1);
		String device  = null;

		int i = 0;
		while(i < args.length)
		{
			if(args[i].equals("-dev"))
			{
				device = args[i + 1];
			}
			else if(args[i].equals(Argument.ELLAREL_OPT_STR))
			{
				Environment.SetEnv(Environment.ELLAREL, args[i + 1]);
			}
			else if(args[i].equals(Argument.MYXILINX_OPT_STR))
			{
				Environment.SetEnv(Environment.MYXILINX, args[i + 1]);
			}//else if
			i += 2;
		}//while

		if(device == null)
		{
			System.out.println("No device name given!!!");
			System.exit(-1);
		}
		
		DeviceDB.Read();
		DeviceStat               dev = DeviceDB.RetDeviceWithName(device, true);
    
		if(dev == null) // device doesn't exist
		{
			System.out.println("Device: " + device + " not found!!!");
			System.exit(-1);
		}

		String pkg_type = dev.RetPackage();
		Package pkg = ReadPackage.Read(pkg_type, dev.RetPads());
		if(pkg == null)
		{
			System.out.println("Reading package: " + pkg_type + " Error!!!");
		}
		else
		{
			System.out.println("Package: " + pkg_type + " had been read successfully!!!");
			OutStream    out = Utils.OpenOutputFile(pkg_type + ".pkg");
			if(out == null) System.exit(-1);
			pkg.Dump(out);
			out.Close();
			System.out.println("See result in: " + pkg_type + ".pkg");
		}
	}
}

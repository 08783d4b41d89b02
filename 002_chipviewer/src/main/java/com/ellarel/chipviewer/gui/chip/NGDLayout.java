/*
 * Paints a chip view: the chip outline first, then a labelled box for each macrocell pin, then the
 * device's global pins. Each pin box carries its pin name, bank and type string, placed on the
 * left or right text slot by the pin's orientation. A pad that has input data gets its box filled
 * with a color and is relabelled with the data's name added. Font and color are set once before
 * drawing and restored after the global pins are drawn.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Layout whose whole drawing is done in paint, using the box, string, font and color helpers it
 * inherits from ChipLayout.
 */
public class NGDLayout extends ChipLayout
{
    public NGDLayout(Component c, ChipNetList top)
    {
        super(c, top);
    }

    public void paint(Graphics gp)
    {
        // The cast throws ClassCastException if the caller passes a Graphics that is not a
        // Graphics2D.
        Graphics2D g = (Graphics2D) gp;

        ChipNetList chip = RetChip();

        // With no chip, nothing is drawn and font and color are never changed.
        if (chip == null)
        {
            return;
        }

        SetFont(g);
        SetColor(g);
        DrawBox(chip.RetChipPos(), g);

        FBNetListArray fbs = chip.RetFBs();
        // With no function blocks, only the chip outline is drawn and the global pins are skipped.
        if (fbs == null)
        {
            return;
        }

        for (int i = 0; i < fbs.size(); i ++)
        {
            MCNetListArray mcs = fbs.ElementAt(i).RetMCs();

            if (mcs == null)
            {
                continue;
            }

            for (int j = 0; j < mcs.size(); j ++)
            {
                MCNetList mc = mcs.ElementAt(j);
                GeoRectangle pos = mc.RetPinPos();
                Pad pad = mc.RetPad();
                // A macrocell without a pad or pin name gets no box or label at all.
                if (pad == null)
                {
                    continue;
                }

                String pin_name = pad.RetPin();

                if (pin_name == null)
                {
                    continue;
                }

                DrawBox(pos, g);

                // Orientation picks the text slot: right-facing pins put the name in slot 1 and
                // the type in slot 0, and left-facing pins swap them. Bank order mirrors too, so
                // pin "P12" in bank "2" reads "P12 2" on the right and "2 P12" on the left.
                if (mc.IsOrientRight())
                {
                    if (pad.RetBank() == null)
                    {
                        DrawString(pos, pin_name, 1, g);
                    }else
                    {
                        DrawString(pos, pin_name + " " + pad.RetBank(),
                                   1, g);
                    }
                    DrawString(pos, pad.RetStringType(), 0, g);
                }else
                {
                    if (pad.RetBank() == null)
                    {
                        DrawString(pos, pin_name, 0, g);
                    }else
                    {
                        DrawString(pos, pad.RetBank() + " " + pin_name,
                                   0, g);
                    }
                    DrawString(pos, pad.RetStringType(), 1, g);
                }

                // Without input data, the pin keeps only its outline and plain labels.
                InputData input_data = pad.RetData();

                if (input_data == null)
                {
                    continue;
                }

                Color input_color = null;

                // A selected pad uses one fixed color whatever its data type. Types 4 to 6 share a
                // color, and a type not listed leaves input_color null when it is passed to
                // FillBox.
                if (pad.IsSelected())
                {
                    input_color = ColorData.RetColor(9);
                } else
                    switch (input_data.RetType())
                    {
                    case 0:
                        input_color = ColorData.RetColor(4);
                        break;
                    case 1:
                        input_color = ColorData.RetColor(5);
                        break;
                    case 2:
                        input_color = ColorData.RetColor(6);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        input_color = ColorData.RetColor(7);
                        break;
                    case 7:
                        input_color = ColorData.RetColor(8);
                        break;
                    case 8:
                        input_color = ColorData.RetColor(21);
                        break;
                    default:
                        break;
                    }

                // The fill covers the same rectangle as the outline, so the name label is drawn
                // again afterwards with the data name added.
                FillBox(mc.RetPinPos(), input_color, g);

                String name = null;
                // Right-facing labels put the data name last and left-facing ones put it first.
                // For pin "P12", bank "2" and data "clk", that gives "P12 2 (clk)" on the right
                // and "(clk) 2 P12" on the left.
                if (mc.IsOrientRight())
                {
                    if (pad.RetPin() != null)
                    {
                        name = pad.RetPin();
                    }
                    if (pad.RetBank() != null)
                    {
                        name += " " + pad.RetBank();
                    }
                    if (input_data.RetName() != null)
                    {
                        name += " (" + input_data.RetName() + ')';
                    }
                    DrawString(pos, name, 1, g);
                }else
                {
                    if (input_data.RetName() != null)
                    {
                        name = "(" + input_data.RetName() + ')';
                    }
                    if (pad.RetBank() != null)
                    {
                        if (name != null)
                        {
                            name += " " + pad.RetBank();
                        } else
                        {
                            name = pad.RetBank();
                        }
                    }
                    if (pad.RetPin() != null)
                    {
                        name += " " + pad.RetPin();
                    }
                    DrawString(pos, name, 0, g);
                }
            }
        }

        // Only pads matching one of the four type flags are drawn. Each pad's global index gives
        // both its rectangle and its orientation on the chip.
        PadArray global_pins = chip.RetDevicePads();
        // draw the global pins of the device
        for (int i = 0; i < global_pins.size(); i ++)
        {
            Pad pad = global_pins.ElementAt(i);
            if (pad.TestType(16777216L) || pad.TestType(33554432L) ||
                pad.TestType(67108864L) || pad.TestType(134217728L))
            {
                int index = pad.RetGlobalIndex();
                GeoRectangle pos = chip.RetGlobalPin(index);
                String pin = pad.RetPin();
                DrawBox(pos, g);
                if (chip.RetGlobalOrientation(index))
                {
                    DrawString(pos, pin, 1, g);
                    DrawString(pos, pad.RetStringType(), 0, g);
                }else
                {
                    DrawString(pos, pin, 0, g);
                    DrawString(pos, pad.RetStringType(), 1, g);
                }

                InputData input_data = pad.RetData();
                if (input_data == null)
                {
                    continue;
                }
                // Global pins with data always use the same fill color, with no selection or
                // data-type check as for macrocell pins.
                FillBox(pos,
                               ColorData.RetColor(7), g);

                if (chip.RetGlobalOrientation(index))
                {
                    // The label is rebuilt with the data name in parentheses, after the pin on the
                    // right side and before it on the left.
                    DrawString(pos, pin + " (" + input_data.RetName() + ')',
                               1, g);
                }else
                {
                    DrawString(pos, "(" + input_data.RetName() + ") " + pin,
                               0, g);
                }
            }

        }

        // Restores the font and color set at the start of drawing.
        RestoreColor(g);
        RestoreFont(g);
    }
}

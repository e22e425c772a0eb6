/*
 * Loads a bitmap font from an XML description, then measures and draws text with it. m_Load reads
 * the file, keeps its directory as m_path and walks the info, common, pages, chars and kernings
 * nodes. This fills the page images, a glyph array and per-glyph kerning pairs. p_FindChar maps a
 * character code to a glyph by linear search, falling back to '?'. p_TextWidth and p_TextHeight
 * measure text from glyph advances, kerning and line height, and p_Draw3 uses them to align each
 * line before cutting each glyph from its page image. Node order matters: common sizes the page
 * array, and kerning pairs attach only to glyphs already read from chars.
 */
package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class c_CBitmapFont
{
    String m_path = "";
    String m_name = "";
    int m_size = 0;
    int m_pageCount = 0;
    int m_lineHeight = 0;
    c_Image[] m_pages = new c_Image[0];
    int m_charCount = 0;
    c_CChar[] m_chars = new c_CChar[0];
    c_CChar m_defChar = null;
    int m_useKerning = 1;
    public final c_CChar p_FindChar(int id)
    {
        // because many fonts have the apostrophe as a different char code than a normal ', just use this instead.
        if(id == 8217)
        {
            id = 39;
        }
        // Linear search over m_charCount entries; the first glyph with a matching id wins, and a
        // code with no glyph returns m_defChar, which is null until the chars node has been read
        // or when the font has no '?'.
        for(int i = 0; i <= this.m_charCount - 1; i = i + 1)
        {
            if(this.m_chars[i].m_id == id)
            {
                return this.m_chars[i];
            }
        }
        return this.m_defChar;
    }
    public final boolean p_ParseXmlNode(c_XMLElement root)
    {
        c_AbstractEnumerator children = root.p_GetChildren().p_ObjectEnumerator();
        while(children.p_HasNext())
        {
            c_XMLElement node = children.p_NextObject();
            String t_name = node.p_GetName();
            if(t_name.compareTo("info") == 0)
            {
                this.m_name = node.p_GetAttribute("face", "");
                // The size is kept as an absolute value, so a negative size in the file reads as
                // positive.
                this.m_size = LangUtil.parseInt(node.p_GetAttribute("size", "").trim());
                this.m_size = bb_math.g_Abs(this.m_size);
            } else {
                if(t_name.compareTo("common") == 0)
                {
                    this.m_pageCount = LangUtil.parseInt(node.p_GetAttribute("pages", "").trim());
                    this.m_lineHeight = LangUtil.parseInt(node.p_GetAttribute("lineHeight", "").trim());
                    continue;
                }
                if(t_name.compareTo("pages") == 0)
                {
                    // The array is sized from the common node's page count, so common must come
                    // before pages, and its count must be at least the number of page nodes that
                    // follow.
                    this.m_pages = new c_Image[this.m_pageCount];
                    int m = 0;
                    c_AbstractEnumerator pageNodes = node.p_GetChildren().p_ObjectEnumerator();
                    while(pageNodes.p_HasNext())
                    {
                        c_XMLElement pageNode = pageNodes.p_NextObject();
                        if(pageNode.p_GetName().compareTo("page") == 0)
                        {
                            String filename = pageNode.p_GetAttribute("file", "");
                            this.m_pages[m] = bb_graphics.g_LoadImage(this.m_path + filename, 1, c_Image.m_DefaultFlags);
                            // A missing page image is only logged; its slot stays null and loading
                            // carries on, and p_PreCache skips that slot.
                            if(this.m_pages[m] == null)
                            {
                                bb_std_lang.debugLog("Can't load font image from " + this.m_path + filename);
                            }
                            m += 1;
                        }
                    }
                    continue;
                }
                if(t_name.compareTo("chars") == 0)
                {
                    this.m_charCount = LangUtil.parseInt(node.p_GetAttribute("count", "").trim());
                    int spacing = LangUtil.parseInt(node.p_GetAttribute("spacing", "0").trim());
                    if(this.m_charCount > 0)
                    {
                        int n = 0;
                        // The count attribute sizes the glyph array, and char nodes fill it in
                        // order from index 0.
                        this.m_chars = new c_CChar[this.m_charCount];
                        c_AbstractEnumerator charNodes = node.p_GetChildren().p_ObjectEnumerator();
                        while(charNodes.p_HasNext())
                        {
                            c_XMLElement charNode = charNodes.p_NextObject();
                            if(charNode.p_GetName().compareTo("char") == 0)
                            {
                                this.m_chars[n] = new c_CChar().m_CChar_new();
                                this.m_chars[n].m_id = LangUtil.parseInt(charNode.p_GetAttribute("id", "").trim());
                                this.m_chars[n].m_page = LangUtil.parseInt(charNode.p_GetAttribute("page", "").trim());
                                this.m_chars[n].m_x = LangUtil.parseInt(charNode.p_GetAttribute("x", "").trim());
                                this.m_chars[n].m_y = LangUtil.parseInt(charNode.p_GetAttribute("y", "").trim());
                                this.m_chars[n].m_width = LangUtil.parseInt(charNode.p_GetAttribute("width", "").trim());
                                this.m_chars[n].m_height = LangUtil.parseInt(charNode.p_GetAttribute("height", "").trim());
                                this.m_chars[n].m_xOffset = LangUtil.parseInt(charNode.p_GetAttribute("xoffset", "").trim());
                                this.m_chars[n].m_yOffset = LangUtil.parseInt(charNode.p_GetAttribute("yoffset", "").trim());
                                this.m_chars[n].m_xAdvance = LangUtil.parseInt(charNode.p_GetAttribute("xadvance", "").trim());
                                // The font-wide spacing is added to every glyph's advance, so an
                                // advance of 10 with spacing 2 becomes 12.
                                if(spacing != 0)
                                {
                                    this.m_chars[n].m_xAdvance += spacing;
                                }
                                n += 1;
                            }
                        }
                        // '?' (63) becomes the fallback glyph; it is looked up after the array is
                        // filled, while p_FindChar's own fallback is still the previous m_defChar.
                        this.m_defChar = this.p_FindChar(63);
                    }
                    continue;
                }
                // A kernings node whose count is zero or less is skipped entirely.
                if(t_name.compareTo("kernings") != 0 || LangUtil.parseInt(node.p_GetAttribute("count", "").trim()) <= 0)
                {
                    continue;
                }
                this.m_useKerning = 1;
                c_AbstractEnumerator kerningNodes = node.p_GetChildren().p_ObjectEnumerator();
                while(kerningNodes.p_HasNext())
                {
                    c_XMLElement kerningNode = kerningNodes.p_NextObject();
                    if(kerningNode.p_GetName().compareTo("kerning") == 0)
                    {
                        int amount = LangUtil.parseInt(kerningNode.p_GetAttribute("amount", "").trim());
                        int first = LangUtil.parseInt(kerningNode.p_GetAttribute("first", "").trim());
                        int second = LangUtil.parseInt(kerningNode.p_GetAttribute("second", "").trim());
                        // Because p_FindChar falls back to '?', pairs whose first char is missing
                        // get attached to '?'. firstCh is null only when there is no '?' at all.
                        c_CChar firstCh = this.p_FindChar(first);
                        if(firstCh != null)
                        {
                            c_CKerning k = new c_CKerning().m_CKerning_new();
                            k.m_amount = amount;
                            k.m_second = second;
                            // Each pair grows the first glyph's array by one and goes into the new
                            // last slot, so pairs keep file order and p_GetKerning returns the
                            // earliest match for a given second id.
                            int newSize = bb_std_lang.length(firstCh.m_kPairs) + 1;
                            firstCh.m_kPairs = (c_CKerning[])bb_std_lang.resize(firstCh.m_kPairs, newSize, c_CKerning.class);
                            firstCh.m_kPairs[newSize - 1] = k;
                        }
                    }
                }
            }
        }
        return true;
    }
    public final boolean p_LoadFromXml(String filename)
    {
        c_XMLDocument doc = bb_androidparser.g_ParseXMLFromFile(filename);
        if(doc != null)
        {
            // Page file names are resolved against this directory, which is made to end in a
            // slash.
            this.m_path = bb_filepath.g_ExtractDir(filename);
            if(bb_functions.g_Right(this.m_path, 1).compareTo("/") != 0)
            {
                this.m_path = this.m_path + "/";
            }
            c_XMLElement rootNode = doc.p_GetRootElement();
            if(rootNode != null)
            {
                // ParseXmlNode returns true once its walk ends, so only a missing document or root
                // element gives false.
                return this.p_ParseXmlNode(rootNode);
            } else {
                return false;
            }
        } else {
            bb_std_lang.debugLog("Doc = NULL");
            return false;
        }
    }
    public static c_CBitmapFont m_Load(String filename)
    {
        c_CBitmapFont f = new c_CBitmapFont().m_CBitmapFont_new();
        // A failed load gives null rather than a half-filled font.
        if(f.p_LoadFromXml(filename))
        {
            return f;
        }
        return null;
    }
    public final int p_PreCache()
    {
        for(int i = 0; i < bb_std_lang.length(this.m_pages); i = i + 1)
        {
            if(this.m_pages[i] != null)
            {
                // Each loaded page is drawn once as a 10x10 corner at (-50, -50), so every page is
                // used before any real text is drawn; null pages are skipped.
                bb_graphics.g_DrawImageRect(this.m_pages[i], -50.0f, -50.0f, 0, 0, 10, 10, 0);
            }
        }
        return 0;
    }
    public final int p_GetKerning(c_CChar prev, c_CChar ch)
    {
        // A missing glyph on either side, or disabled kerning, gives no adjustment, so callers may
        // pass a null previous glyph at the start of a line.
        if(prev == null || ch == null || this.m_useKerning == 0)
        {
            return 0;
        }
        // Only the previous glyph's own pairs are searched, matching the current glyph by id.
        for(int i = 0; i < bb_std_lang.length(prev.m_kPairs); i = i + 1)
        {
            if(prev.m_kPairs[i].m_second == ch.m_id)
            {
                return prev.m_kPairs[i].m_amount;
            }
        }
        return 0;
    }
    /**
     * whichLine selects a 1-based line; -1 measures every line and returns the widest.
     */
    public final int p_TextWidth(String s, int whichLine)
    {
        if(s.length() == 0)
        {
            return 0;
        }
        int w = 0;
        int linecount = 1;
        int maxw = 0;
        c_CChar prevCh = null;
        for(int i = 0; i < s.length(); i++)
        {
            if((int)('\n') == (int)s.charAt(i))
            {
                // Reaching the end of the requested line returns its width at once; for "ab\ncde"
                // with whichLine 1, that is the advances of a and b plus their kerning.
                if(whichLine == linecount)
                {
                    return w;
                }
                maxw = bb_math.g_Max(maxw, w);
                w = 0;
                linecount += 1;
                prevCh = null;
            } else {
                // Characters on other lines are skipped, so for whichLine 2 of "ab\ncde" only c, d
                // and e are summed and the final Max returns that width; a line number past the
                // end, or 0, yields 0.
                if(linecount != whichLine && whichLine != -1)
                {
                    continue;
                }
                c_CChar ch = this.p_FindChar((int)s.charAt(i));
                if(ch != null)
                {
                    // Kerning applies only between glyphs on the same line, since prevCh is
                    // cleared at each newline; a character with no glyph leaves prevCh unchanged.
                    if(prevCh != null && this.m_useKerning == 1)
                    {
                        w += this.p_GetKerning(prevCh, ch);
                    }
                    w += ch.m_xAdvance;
                    prevCh = ch;
                }
            }
        }
        return bb_math.g_Max(maxw, w);
    }
    public final int p_TextHeight(String s)
    {
        if(s.length() == 0)
        {
            return 0;
        }
        // Height is the line height times the number of lines: with a line height of 20, "a\nb"
        // gives 40, and a trailing newline adds one more line.
        int h = this.m_lineHeight;
        for(int i = 0; i < s.length(); i = i + 1)
        {
            if(10 == (int)s.charAt(i))
            {
                h += this.m_lineHeight;
            }
        }
        return h;
    }
    public final int p_Draw3(String s, float x, float y, int alignX, int alignY)
    {
        if(s.length() == 0)
        {
            return 0;
        }
        int dx = 0;
        int dy = 0;
        int linecount = 1;
        // alignX 1 centres each line on x and 2 right-aligns it; alignY 1 centres the whole block
        // on y and 2 aligns its bottom there; 0 leaves either axis unshifted.
        int w = this.p_TextWidth(s, 1);
        if(alignX == 2)
        {
            dx = 0 - w;
        }
        if(alignX == 1)
        {
            // The half width is truncated, so a width of 101 gives dx = -50.
            dx = 0 - (int)((float)(w) * 0.5f);
        }
        if(alignY == 2)
        {
            dy = 0 - this.p_TextHeight(s);
        }
        if(alignY == 1)
        {
            dy = 0 - (int)((float)(this.p_TextHeight(s)) * 0.5f);
        }
        c_CChar prevCh = null;
        for(int i = 0; i < s.length(); i = i + 1)
        {
            if((int)('\n') == (int)s.charAt(i))
            {
                dy += this.m_lineHeight;
                linecount += 1;
                if(alignX != 0)
                {
                    // Each new line is measured again, so every line aligns on its own width
                    // rather than the first line's.
                    w = this.p_TextWidth(s, linecount);
                    if(alignX == 2)
                    {
                        dx = -w;
                    }
                    if(alignX == 1)
                    {
                        dx = -(int)((float)(w) * 0.5f);
                    }
                } else {
                    dx = 0;
                }
                prevCh = null;
            } else {
                c_CChar ch = this.p_FindChar((int)s.charAt(i));
                if(ch != null)
                {
                    // GetKerning returns 0 when prevCh is null, so the first glyph of each line
                    // gets no adjustment.
                    dx += this.p_GetKerning(prevCh, ch);
                    // Each glyph's position is truncated to whole pixels after its offsets are
                    // added, and ch.m_page must index a page in m_pages.
                    bb_graphics.g_DrawImageRect(this.m_pages[ch.m_page], (float)((int)(x + (float)(ch.m_xOffset + dx))), (float)((int)(y + (float)(ch.m_yOffset + dy))), ch.m_x, ch.m_y, ch.m_width, ch.m_height, 0);
                    dx += ch.m_xAdvance;
                    prevCh = ch;
                }
            }
        }
        return 0;
    }
    public final int p_Draw22(String s, float x, float y, float scale_x, float scale_y, int alignX, int alignY)
    {
        // Scaling after the translate makes the text scale around (x, y), and the alignment
        // offsets computed by p_Draw3 are scaled as well; push and pop keep both to this call.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(x, y);
        bb_graphics.g_Scale(scale_x, scale_y);
        this.p_Draw3(s, 0.0f, 0.0f, alignX, alignY);
        bb_graphics.g_PopMatrix();
        return 0;
    }
    public final int p_DrawChar(c_CChar ch, int x, int y)
    {
        if(ch != null)
        {
            // Only the glyph's own offsets are applied; moving x forward and kerning are left to
            // the caller.
            bb_graphics.g_DrawImageRect(this.m_pages[ch.m_page], (float)(x + ch.m_xOffset), (float)(y + ch.m_yOffset), ch.m_x, ch.m_y, ch.m_width, ch.m_height, 0);
        }
        return 0;
    }
    public final c_CBitmapFont m_CBitmapFont_new()
    {
        return this;
    }
}

package com.brinomex.artifactfree;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * The game's native XML reader: walks a document with Android's pull parser and reports each
 * start tag, its attributes, its text and each end tag to the On* methods, in document order.
 * Text that is only whitespace is not reported; other text is reported trimmed.
 */
class XMLParser
{
	public void OnStartElement(String name)
	{
	}

	public void OnAttributeFound(String name, String value)
	{
	}

	public void OnTextFound(String text)
	{
	}

	public void OnEndElement(String name)
	{
	}

	/**
	 * Parses the whole text; returns false if it is not well-formed XML (the calls made up to the
	 * fault stand).
	 */
	public boolean ParseText(String text)
	{
		try
		{
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(text));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT)
			{
				if (event == XmlPullParser.START_TAG)
				{
					OnStartElement(parser.getName());
					for (int i = 0; i < parser.getAttributeCount(); i++)
					{
						OnAttributeFound(parser.getAttributeName(i), parser.getAttributeValue(i));
					}
				}
				else if (event == XmlPullParser.END_TAG)
				{
					OnEndElement(parser.getName());
				}
				else if (event == XmlPullParser.TEXT && !parser.isWhitespace())
				{
					OnTextFound(parser.getText().trim());
				}
				event = parser.next();
			}
			return true;
		}
		catch (XmlPullParserException e)
		{
			return false;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}

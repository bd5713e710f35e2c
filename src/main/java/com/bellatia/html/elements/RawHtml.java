/*
 * Text element whose getHtml appends its text exactly as given, and appends nothing when the text
 * is null or empty.
 */
package com.bellatia.html.elements;

public class RawHtml <T extends RawHtml<T>>
    extends Text<T>
{
public RawHtml() {}

public RawHtml(String html) {
   super(html);
}

@Override
public void getHtml(StringBuilder sb) {
   String html = getText();
   if(html != null && !html.isEmpty()) {
      sb.append(html);
   }
}
}

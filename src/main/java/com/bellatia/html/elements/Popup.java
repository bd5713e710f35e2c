/*
 * Hidden div that, when popped up, adds itself to a page and asks the page-side showPopup function
 * to place it relative to a client point. The location defaults to RIGHT and both offsets to 15
 * until a constructor or setter changes them.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

/**
 * An element that can be used as a popup.
 */

public class Popup <T extends Popup<T>>
    extends Div<T>
{
static public final String LEFT = "left";
static public final String RIGHT = "right";
static public final String ABOVE = "above";
static public final String BELOW = "below";
static public final String PAGE_CENTER = "pagecenter";

private String location = RIGHT;
private int offsetX = 15;
private int offsetY = 15;

public Popup() {
   hide();
}

public Popup(String location) {
   this();
   this.location = location;
}
public Popup(String location, int offsetX, int offsetY) {
   this(location);
   this.offsetX = offsetX;
   this.offsetY = offsetY;
}

public void popup(HtmlPage page, int clientX, int clientY) {
   page.addElement(this);
   // Arguments go in the order id, location, clientX, offsetX, clientY, offsetY; for example an
   // element with id p1 shown at (100, 200) with the defaults produces showPopup('p1', 'right',
   // 100, 15, 200, 15).
   page.executeJs(String.format("showPopup('%s', '%s', %d, %d, %d, %d)",
      getId(),
      location,
      clientX,
      offsetX,
      clientY,
      offsetY));
}

public void setLocation(String location) {
   this.location = location;
}

public void setOffsetX(int offsetX) {
   this.offsetX = offsetX;
}
public void setOffsetY(int offsetY) {
   this.offsetY = offsetY;
}
}

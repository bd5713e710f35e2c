package com.bellatia.html.elements;

import com.bellatia.html.ElementWeakRef;
import com.bellatia.html.HtmlPage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RadioButton <T extends RadioButton<T>>
    extends Input<T>
{
/**
 * Shared by all instances and keyed by the name attribute; buttons join a group in prewrite and
 * leave it in onRemovedFromPage. A group holds the buttons of every page that uses the name, and
 * each page acts only on its own.
 */
private static Map<String, Group> groups = Collections.synchronizedMap(new HashMap<>());
private boolean checked = false;

/**
 * An entry's get() may return null, so both loops skip those entries, and the buttons of other
 * pages.
 */
private static class Group
    extends CopyOnWriteArrayList<ElementWeakRef>
{
public void unselectAll(HtmlPage page) {
   for(ElementWeakRef ref : this) {
      if(ref.get() != null && ref.get().getPage() == page) {
         ((RadioButton<?>)ref.get()).uncheck();
      }
   }
}
/**
 * Unlike unselectAll, this clears the field directly and calls removeAttribute with false instead
 * of going through uncheck(); onChecked uses it.
 */
public void unselectAllQuietly(HtmlPage page) {
   for(ElementWeakRef ref : this) {
      if(ref.get() != null && ref.get().getPage() == page) {
         RadioButton<?> rb = ((RadioButton<?>)ref.get());
         rb.checked = false;
         rb.removeAttribute("checked", false);
      }
   }
}
}

public RadioButton() {
   super("radio", true);
}

/**
 * Uses value.toString(), so a null value throws NullPointerException.
 */
public RadioButton(String name, java.lang.Object value) {
   this(name, value.toString());
}
public RadioButton(String name, String value) {
   this();
   setName(name);
   setValue(value);
}

@Override
public final T setChecked(boolean checked) {
   if(checked) {
      check();
   }
   else {
      uncheck();
   }
   return self();
}

/**
 * Every button of this page in the same-named group is unchecked first, this one included, and
 * then this one is checked, so at most one registered button of the page carries the checked
 * attribute. Buttons not yet written are not in any group.
 */
public final void check() {
   String name = getName();
   if(name != null) {
      Group group = groups.get(name);
      if(group != null) {
         group.unselectAll(getPage());
      }
   }
   checked = true;
   addAttribute("checked", "checked");
}

public final void uncheck() {
   checked = false;
   removeAttribute("checked");
}

/**
 * Scans this page's buttons of the group; if several are checked, the last one found wins. Null
 * when none is checked or the group has not been written.
 */
public final java.lang.Object getSelectedValue() {
   RadioButton<?> selectedButton = null;
   Group group = groups.get(getName());
   if(group == null) {
      return null;
   }
   for(ElementWeakRef buttonRef : group) {
      RadioButton<?> rb = (RadioButton<?>)buttonRef.get();
      if((rb != null) && rb.isChecked() && rb.getPage() == getPage()) {
         selectedButton = rb;
      }
   }
   return selectedButton != null ? selectedButton.getValue() : null;
}

/**
 * Same order as check(), but it uses the quiet unselect and addAttribute with false.
 */
public final void onChecked() {
   String name = getName();
   if(name != null) {
      Group group = groups.get(name);
      if(group != null) {
         group.unselectAllQuietly(getPage());
      }
   }
   checked = true;
   addAttribute("checked", "checked", false);
}

public final boolean isChecked() {
   return checked;
}

@Override
protected final void onRemovedFromPage() {
   String name = getName();
   if(name != null) {
      Group group = groups.get(name);
      if(group != null) {
         // Both this remove and the contains check in prewrite compare a freshly made
         // ElementWeakRef through equals.
         group.remove(new ElementWeakRef(this));
      }
   }
}
@Override
protected final void prewrite() {
   // Registers this button under its name on every write; the contains check stops a repeated
   // write from adding a duplicate entry.
   String name = getName();
   if(name != null) {
      Group group = groups.computeIfAbsent(name, key -> new Group());
      if(!group.contains(new ElementWeakRef(this))) {
         group.add(new ElementWeakRef(this));
      }
   }
}
}

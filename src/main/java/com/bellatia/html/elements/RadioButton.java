package com.bellatia.html.elements;

import com.bellatia.html.ElementWeakRef;

import java.util.ArrayList;
import java.util.HashMap;

public class RadioButton <T extends RadioButton<T>>
    extends Input<T>
{
/**
 * Shared by all instances and keyed by the name attribute; buttons join a group in prewrite and
 * leave it in onRemovedFromPage.
 */
private static HashMap<String, Group> groups = new HashMap<>();
private boolean checked = false;

/**
 * An entry's get() may return null, so both loops skip those entries.
 */
private static class Group
    extends ArrayList<ElementWeakRef>
{
public void unselectAll() {
   for(int i = 0; i < size(); i++) {
      ElementWeakRef ref = get(i);
      if(ref.get() != null) {
         ((RadioButton<?>)ref.get()).uncheck();
      }
   }
}
/**
 * Unlike unselectAll, this clears the field directly and calls removeAttribute with false instead
 * of going through uncheck(); onChecked uses it.
 */
public void unselectAllQuietly() {
   for(int i = 0; i < size(); i++) {
      ElementWeakRef ref = get(i);
      if(ref.get() != null) {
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
   return (T) this;
}

/**
 * Every button in the same-named group is unchecked first, this one included, and then this one is
 * checked, so at most one registered button carries the checked attribute. Buttons not yet written
 * are not in any group.
 */
public final void check() {
   String name = getName();
   if(name != null) {
      Group group = groups.get(name);
      if(group != null) {
         group.unselectAll();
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
 * Scans the whole group; if several buttons are checked, the last one found wins.
 */
public final java.lang.Object getSelectedValue() {
   RadioButton<?> selectedButton = null;
   Group group = groups.get(getName());
   for(ElementWeakRef buttonRef : group) {
      RadioButton<?> rb = (RadioButton<?>)buttonRef.get();
      if((rb != null) && rb.isChecked()) {
         selectedButton = rb;
      }
   }
   return selectedButton.getValue();
}

/**
 * Same order as check(), but it uses the quiet unselect and addAttribute with false.
 */
public final void onChecked() {
   String name = getName();
   if(name != null) {
      Group group = groups.get(name);
      if(group != null) {
         group.unselectAllQuietly();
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
      Group group = groups.get(name);
      if((group != null) &&
         !group.contains(new ElementWeakRef(this)))
      {
         group.add(new ElementWeakRef(this));
      }
      else if(group == null) {
         group = new Group();
         group.add(new ElementWeakRef(this));
         groups.put(name, group);
      }
   }
}
}

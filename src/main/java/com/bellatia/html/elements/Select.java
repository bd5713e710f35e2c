/*
 * Models a select control whose options may sit directly under it or inside OptGroup children;
 * collectOptions flattens both into one ordered list that every index-based method uses.
 * selectedIndex tracks the chosen position, and setSelectedIndex marks that option selected,
 * copies its value into the control's value and calls the onSelectedIndexSet hook. Text and value
 * lookups resolve to an index and go through setSelectedIndex, while onSelectionInitialized and
 * onSelectionChange apply selections reported by the client.
 */
package com.bellatia.html.elements;

import com.bellatia.css.Display;
import com.bellatia.html.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Select<T extends Select<T>>
   extends InputElement<T>
{
/**
 * Position in the flattened option list; a null text or value lookup sets it to -1, and removing
 * the selected option or all options sets it back to 0.
 */
private int selectedIndex = 0;

public Select() {
   super("select");
}
public Select(String name) {
   super("select", true);
   setName(name);
}

/**
 * Inserts a disabled, hidden, preselected placeholder as the first child, so it becomes index 0 of
 * the option list and the other options each move up one index.
 */
public final void setInitialText(String text) {
   Option option = new Option<>(text);
   option.setDisabled(true);
   option.setDisplay(Display.NONE);
   option.setSelected(true);
   insertElement(0, option);
}

public final void addOption(java.lang.Object value, String text) {
   // A null value is stored as an empty string.
   addOption(new Option(value != null ? value.toString() : "", text));
}
public final void addOption(java.lang.Object value) {
   addOption(new Option(value.toString()));
}
public final void addOption(Option option) {
   addElement(option);
   update();
}

public final void addOptGroup(OptGroup group) {
   addElement(group);
   update();
}

public final void setSelectedIndex(int index) {
   selectedIndex = index;
   // The value is cleared first, so an index outside the list leaves every option unselected and
   // the value null; for example -1 deselects all options.
   setValue(null);
   List<Option> options = collectOptions();
   for(int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      if(i == selectedIndex) {
         option.setSelected(true);
         setValue(option.getValue());
         onSelectedIndexSet(i);
      }
      else {
         option.setSelected(false);
      }
   }
   update();
}

public final void setSelectedText(String text) {
   if(text != null) {
      List<Option> options = collectOptions();
      for(int i = 0; i < options.size(); i++) {
         // Only the first option whose text matches is selected; no match leaves the selection
         // unchanged, while null text selects index -1.
         if((options.get(i).getText() != null) &&
            options.get(i).getText().equals(text))
         {
            setSelectedIndex(i);
            return;
         }
      }
   }
   else {
      setSelectedIndex(-1);
   }
}

public final void setSelectedValue(java.lang.Object value) {
   if(value != null) {
      List<Option> options = collectOptions();
      for(int i = 0; i < options.size(); i++) {
         // Values are compared as strings, so setSelectedValue(3) matches an option with value
         // "3"; onSelectedValueSet fires before the index is applied.
         if((options.get(i).getValue() != null) &&
            options.get(i).getValue().equals(value.toString()))
         {
            onSelectedValueSet(options.get(i).getValue());
            setSelectedIndex(i);
            return;
         }
      }
   }
   else {
      setSelectedIndex(-1);
   }
}

public final void removeAllOptions() {
   selectedIndex = 0;
   removeAllElements();
}

public final void removeOption(int index) {
   List<Option> options = collectOptions();
   // Out-of-range indexes are ignored; the option is removed from whichever holds it, its OptGroup
   // or this element.
   if((index >= 0) && (index < options.size())) {
      removeOptionFromTree(options.get(index));
      if(selectedIndex == index) {
         selectedIndex = 0;
      }
   }
}

public final void removeOptionByValue(java.lang.Object value) {
   List<Option> options = collectOptions();
   for(int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      if(option.getValue() != null &&
         option.getValue().equals(value.toString()))
      {
         if(selectedIndex == i) {
            selectedIndex = 0;
         }
         removeOptionFromTree(option);
         break;
      }
   }
}

public final void removeOptionByText(String text) {
   List<Option> options = collectOptions();
   for(int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      if(option.getText() != null && option.getText().equals(text)) {
         if(selectedIndex == i) {
            selectedIndex = 0;
         }
         removeOptionFromTree(option);
         break;
      }
   }
}

public final int getSelectedIndex() {
   return selectedIndex;
}

public final Option getSelectedOption() {
   List<Option> options = collectOptions();
   if((selectedIndex >= 0) && (selectedIndex < options.size())) {
      return options.get(selectedIndex);
   }
   return null;
}

public final List<Option> getSelectedOptions() {
   List<Option> selected = new ArrayList<Option>();
   for(Option option : collectOptions()) {
      if(option.isSelected()) {
         selected.add(option);
      }
   }
   return selected;
}

public final String getSelectedText() {
   final Option option = getSelectedOption();
   return option != null ? option.getText() : null;
}

public final String getSelectedValue() {
   Option option = getSelectedOption();
   // When the index is out of range, the first option's value is returned instead, so an index of
   // -1 still yields a value whenever any option exists.
   if(option != null) {
      return option.getValue();
   }
   List<Option> options = collectOptions();
   if(!options.isEmpty()) {
      return options.get(0).getValue();
   }
   return null;
}

public final int getSelectedValueAsInt() {
   String value = getSelectedValue();
   // With no options the parser gets "0" and returns 0; a value that is not a number makes
   // parseInt throw NumberFormatException, as with the other numeric getters.
   return Integer.parseInt(value != null ? value : "0");
}

public final long getSelectedValueAsLong() {
   String value = getSelectedValue();
   return Long.parseLong(value != null ? value : "0");
}

public final short getSelectedValueAsShort() {
   String value = getSelectedValue();
   return Short.parseShort(value != null ? value : "0");
}

public final float getSelectedValueAsFloat() {
   String value = getSelectedValue();
   return Float.parseFloat(value != null ? value : "0");
}

public final double getSelectedValueAsDouble() {
   String value = getSelectedValue();
   return Double.parseDouble(value != null ? value : "0");
}

public final boolean getSelectedValueAsBoolean() {
   String value = getSelectedValue();
   // With no options the result is false; any value other than true, ignoring case, also gives
   // false.
   return Boolean.parseBoolean(value != null ? value : "false");
}

public final java.lang.Object getValue(int index) {
   return collectOptions().get(index).getValue();
}

public final int getNumberOfOptions() {
   return collectOptions().size();
}

public List<Option> getOptions() {
   return collectOptions();
}

public final void onSelectionInitialized(int index, String value) {
   selectedIndex = index;
   // The value is a comma-separated list of selected option values, so an option is selected when
   // it is at the index or its value is listed; with options a, b, c, index 0 and value "a,c",
   // options 0 and 2 are selected and the control's value ends as the text of c, the last one
   // marked.
   List<String> selectedValues = Arrays.asList(value.split(","));
   List<Option> options = collectOptions();
   for(int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      if(i == selectedIndex) {
         option.setSelected(true);
         setValue(option.getText());
      }
      else if(selectedValues.contains(option.getValue())) {
         option.setSelected(true);
         setValue(option.getText());
      }
      else {
         option.setSelected(false);
      }
   }
}

public final void onSelectionChange(int index, String value) {
   selectedIndex = index;
   List<String> selectedValues = Arrays.asList(value.split(","));
   List<Option> options = collectOptions();
   for(int i = 0; i < options.size(); i++) {
      Option option = options.get(i);
      if(i == selectedIndex) {
         option.setSelected(true);
         setValue(option.getText());
      }
      else if(selectedValues.contains(option.getValue())) {
         option.setSelected(true);
         setValue(option.getText());
      }
      else {
         option.setSelected(false);
      }
   }
   // After the same marking as onSelectionInitialized, the raw value string and the index, as
   // text, are passed to onValueUpdate.
   onValueUpdate(value, Integer.toString(index));
}

/**
 * This operation can be used to reset this element to its original state.
 * The original state will be before any changes made by end user interaction.
 * Returns true if the component was able to be reset and false otherwise.
 */
@Override
public boolean reset() {
   boolean result = super.reset();
   // After the base reset, the stored value is used as option text to reselect; a value matching
   // no option text keeps the current selection, and a null value selects -1.
   setSelectedText(getValue());

   return result;
}

protected void onSelectedIndexSet(int index) {}
protected void onSelectedValueSet(java.lang.Object value) {}

private List<Option> collectOptions() {
   List<Option> result = new ArrayList<>();

   // Only one level of nesting is searched: options directly under this element or directly inside
   // an OptGroup child, in child order.
   for(Element child : getElements()) {
      if(child instanceof Option) {
         result.add((Option)child);
         continue;
      }
      else if(child instanceof OptGroup) {
         for(Element groupChild : child.getElements()) {
            if(groupChild instanceof Option) {
               result.add((Option)groupChild);
            }
         }
      }
   }
   return result;
}

private void removeOptionFromTree(Option option) {
   // Options inside a group are removed through that group, since they are not direct children of
   // this element.
   Element parent = option.getParent();
   if(parent instanceof OptGroup) {
      ((OptGroup)parent).removeOption(option);
   }
   else {
      removeElement(option);
   }
}
}

/*
 * Styled container rendered with the search tag.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/*
 * Represents a search landmark.
 */
public class Search <T extends Search<T>>
     extends StyledContainerElement<T>
{
public Search() {
   super("search");
}
}

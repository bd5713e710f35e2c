package com.bellatia.html.elements;

/**
 * <p>
 *          The &lt;input&gt; HTML element with the its type attribute set to "file" creates a
 *          File Upload Control which enables a user to choose one or more files from their
 *          device storage. Once chosen, the files can be uploaded using a &lt;form&gt; element or
 *          manipulated with JavaScript code using the File API.
 */
public class FileInput<T extends FileInput<T>> extends Input<T>
{
    /**
     * Creates a file input.
     */
    public FileInput()
    {
        // Sets only the type. Everything else comes from the implicit Input constructor.
        setType("file");
    }

    /** 
     * @param accept A list of one or more strings, separated by commas, each of 
     * which specifies a filter for what file types the user can pick from the file 
     * input dialog box. The string must be a valid MIME type string, with no 
     * parameters, or the unique file type specifier string that starts with a 
     * period (.).
     */
    @Override
    public final T setAccept(String accept)
    {
        return super.setAccept(accept);
    }

    /** 
     * A string indicating which camera to use for capture of image or video data if the
     * accept attribute indicates that the input should be of one of those types.

     * user: capture image or video data from the camera facing the user (i.e. a self-image).
     * environment: capture image or video data from the camera facing away from the user
     * (presumably to take the image of the user's environment).
     */
    @Override
    public final T setCapture(String capture)
    {
        // The value is forwarded as given. In HTML it takes user or environment and is used only
        // when accept names image or video types.
        return super.setCapture(capture);
    }
}

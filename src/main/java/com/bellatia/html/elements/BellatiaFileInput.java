package com.bellatia.html.elements;

/**
 * File input with BellatiaJS support for file uploads.
 * 
 */
public class BellatiaFileInput<T extends BellatiaFileInput<T>> extends FileInput<T> {

	/**
	 * Set to call BellatiaJS's <code>filesSelected()</code> JavaScript method 
	 * when the selection of this input element changes.
	 */
	public BellatiaFileInput() {
		// Every new instance reports its selection to the client script until
		// setUploadOnSelect(true) swaps the handler.
		setOnChange("bellatia.files.filesSelected(this);");
	}

	/**
	 * Set whether or not to upload files immediately upon selecting
	 * them.  The default is false.
	 */
	public void setUploadOnSelect(boolean flag) {
		// The two handlers are alternatives; each call replaces the previous onchange value.
		if (flag) {
			setOnChange("bellatia.files.uploadFiles(this.id);");
		}
		else {
			setOnChange("bellatia.files.filesSelected(this);");
		}
	}

	/**
	 * Upload the files selected in this file input on the client.
	 */
	public void uploadFiles() {
		// The id goes into the script inside single quotes.
		executeJs(String.format("bellatia.files.uploadFiles('%s');", getId()));
	}
}

package com.bellatia.html.elements;

/**
 * This is a checkbox on form input to allow the user to specify a yes,
 * no, or an array of values.
 */
public class Checkbox<T extends Checkbox<T>>
	extends Input<T>
{

	/** Keeps track of the value on the client. */
	private boolean checked;

	public Checkbox()
	{
		super("checkbox", true);
	}

	public Checkbox(String name, java.lang.Object value)
	{
		// A null value throws NullPointerException from toString.
		this(name, value.toString());
	}

	public Checkbox(String name, String value)
	{
		this();
		this.setName(name);
		this.setValue(value);
	}

	public Checkbox(java.lang.Object value)
	{
		this(value.toString());
	}

	public Checkbox(String value)
	{
		this();
		this.setValue(value);
	}

	/**
	 * Set checked to specified value
	 * @param newChecked a boolean to set the value to.
	 * @return an instance of the checkbox.
	 */
	@Override
	public final T setChecked(boolean newChecked)
	{
		// Always sends an update to the client, even when the state does not change.
		if (newChecked)
		{
			check();
		}
		else
		{
			uncheck();
		}
		return this.self();
	}

	/**
	 * This sets checked and informs the client.
	 */
	public final void check()
	{
		checked = true;
		this.addAttribute("checked", true);
		// Pushes the new checked state to the client.
		this.update();
	}

	/**
	 * This sets unchecked and informs the client.
	 */
	public final void uncheck()
	{
		checked = false;
		this.removeAttribute("checked");
		// Pushes the removal of the checked state to the client.
		this.update();
	}

	/**
	 * Only the server side can change the value of the checked variable and
	 * this will tell you what it thinks the value is.
	 *
	 * @return the value of the checked variable.
	 */
	public final boolean isChecked()
	{
		return checked;
	}

	/**
	 * Called when the client reports a click, with the client's checked state.
	 */
	public final void onClicked(boolean clientChecked)
	{
		// Reflect the client's state without sending an update back to it.
		if (clientChecked != this.checked)
		{
			this.checked = clientChecked;

			if (this.checked)
			{
				this.addAttribute("checked", "checked", false);
			}
			else
			{
				this.removeAttribute("checked", false);
			}
		}

		// The hook runs on every click, whether or not the state changed.
		this.onClicked();
	}

	public void onClicked()
	{
	}
}

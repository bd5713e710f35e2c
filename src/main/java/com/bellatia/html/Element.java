package com.bellatia.html;

import com.bellatia.html.elements.Text;
import com.bellatia.html.elements.consts.TextDirection;
import com.bellatia.messaging.commands.Command;
import com.bellatia.messaging.events.client.ClientEventListener;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of every HTML element. An element renders its tag, id, attributes and children, and once
 * it is on a live page every change to it is sent to the browser.
 *
 * @param <T> the element's own type, returned by the chained setters
 */
public abstract class Element<T extends Element<T>> {
	private static final AtomicLong ID_COUNTER = new AtomicLong();

	private final String tag;
	private final boolean hasEndTag;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final Elements children = new Elements();
	private final List<Object[]> listeners = new ArrayList<>();
	private String id = "e" + ID_COUNTER.incrementAndGet();
	private Element<?> parent;

	/**
	 * Set on the root html element only, by its HtmlPage.
	 */
	HtmlPage page;

	/**
	 * No tag: the element renders itself (Text, RawHtml).
	 */
	public Element() {
		this(null, true);
	}

	public Element(String tag) {
		this(tag, true);
	}

	/**
	 * @param hasEndTag false for void tags (br, img, link, meta, param), which render the start
	 * tag only
	 */
	public Element(String tag, boolean hasEndTag) {
		this.tag = tag;
		this.hasEndTag = hasEndTag;
	}

	@SuppressWarnings("unchecked")
	protected final T self() {
		return (T) this;
	}

	// ------------------------------------------------------------------ attributes

	public T addAttribute(String name, String value) {
		return addAttribute(name, value, true);
	}

	/**
	 * True writes the bare attribute, false removes it.
	 */
	public T addAttribute(String name, boolean value) {
		return value ? addAttribute(name, "", true) : removeAttribute(name, true);
	}

	/**
	 * A null value removes the attribute. With send false the browser is not told.
	 */
	public T addAttribute(String name, String value, boolean send) {
		if (value == null) {
			return removeAttribute(name, send);
		}
		attributes.put(name, value);
		if (send) {
			sendAttribute(name, value);
		}
		return self();
	}

	public T removeAttribute(String name) {
		return removeAttribute(name, true);
	}

	public T removeAttribute(String name, boolean send) {
		if (attributes.remove(name) != null && send) {
			sendAttribute(name, null);
		}
		return self();
	}

	public String getAttribute(String name) {
		return attributes.get(name);
	}

	public boolean hasAttribute(String name) {
		return attributes.containsKey(name);
	}

	private void sendAttribute(String name, String value) {
		if (id == null) {
			registerUpdate();
			return;
		}
		JsonObject json = command("attr");
		json.addProperty("name", name);
		json.addProperty("value", value);
		sendChange(json);
	}

	public T setId(String id) {
		this.id = id;
		return self();
	}

	public String getId() {
		return id;
	}

	/**
	 * The element renders no id and reports its changes through its parent.
	 */
	protected void excludeId() {
		id = null;
	}

	public T setTitle(String title) {
		return addAttribute("title", title);
	}

	public T setDir(TextDirection dir) {
		return setDir(dir.getValue());
	}

	public T setDir(String dir) {
		return addAttribute("dir", dir);
	}

	// ------------------------------------------------------------------ tree

	public T addElement(Element child) {
		attach(-1, child);
		child.registerAddition();
		return self();
	}

	public T insertElement(int index, Element child) {
		attach(index, child);
		child.registerAddition();
		return self();
	}

	/**
	 * @param index -1 to append
	 */
	private void attach(int index, Element<?> child) {
		if (child.parent != null) {
			child.removeFromParent();
		}
		child.parent = this;
		children.add(index < 0 ? children.size() : index, child);
	}

	/**
	 * Does nothing for an element that is not a child of this one.
	 */
	public void removeElement(Element child) {
		if (child.parent == this) {
			// Out of the list first, so a parent redrawn for the subtraction no longer holds it.
			children.remove(child);
			child.registerSubtraction();
			child.parent = null;
			child.removedFromPage();
		}
	}

	public void removeAllElements() {
		if (!children.isEmpty()) {
			clearChildren();
			registerUpdate();
		}
	}

	private void clearChildren() {
		for (Element<?> child : new ArrayList<>(children)) {
			children.remove(child);
			child.parent = null;
			child.removedFromPage();
		}
	}

	private void removedFromPage() {
		for (Element<?> child : children) {
			child.removedFromPage();
		}
		onRemovedFromPage();
	}

	public void removeFromParent() {
		if (parent != null) {
			parent.removeElement(this);
		}
	}

	public Elements getElements() {
		return children;
	}

	public int getElementCount() {
		return children.size();
	}

	/**
	 * @param deep false for the direct children only
	 */
	public Elements getElementsByTagName(String tag, boolean deep) {
		Elements result = new Elements();
		for (Element<?> child : children) {
			if (tag.equals(child.tag)) {
				result.add(child);
			}
			if (deep) {
				result.addAll(child.getElementsByTagName(tag, true));
			}
		}
		return result;
	}

	public Element getParent() {
		return parent;
	}

	Element<?> findById(String elementId) {
		if (elementId.equals(id)) {
			return this;
		}
		for (Element<?> child : children) {
			Element<?> found = child.findById(elementId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Replaces the content with the text.
	 */
	public void setText(String text) {
		clearChildren();
		attach(0, new Text<>(text));
		registerUpdate();
	}

	// ------------------------------------------------------------------ change tracking

	/**
	 * Called on a child just added; sends it to the browser.
	 */
	public void registerAddition() {
		if (parent == null || !isLive()) {
			return;
		}
		if (id == null || parent.id == null) {
			parent.registerUpdate();
			return;
		}
		int index = 0;
		for (Element<?> sibling : parent.children) {
			if (sibling == this) {
				break;
			}
			if (!(sibling instanceof Text)) {
				index++;
			}
		}
		JsonObject json = new JsonObject();
		json.addProperty("cmd", "add");
		json.addProperty("parent", parent.id);
		json.addProperty("index", index);
		json.addProperty("html", toHtml());
		sendChange(json);
	}

	/**
	 * Called on a child just taken out of its parent's list, while its parent is still set.
	 */
	public void registerSubtraction() {
		if (parent == null || !isLive()) {
			return;
		}
		if (id == null) {
			parent.registerUpdate();
			return;
		}
		sendChange(command("remove"));
	}

	/**
	 * Sends the element's whole markup to replace the one in the browser.
	 */
	public void registerUpdate() {
		if (!isLive()) {
			return;
		}
		if (id == null) {
			if (parent != null) {
				parent.registerUpdate();
			}
			return;
		}
		JsonObject json = command("update");
		json.addProperty("html", toHtml());
		sendChange(json);
	}

	public void update() {
		registerUpdate();
	}

	private boolean isLive() {
		HtmlPage p = getPage();
		return p != null && p.isLive();
	}

	JsonObject command(String cmd) {
		JsonObject json = new JsonObject();
		json.addProperty("cmd", cmd);
		json.addProperty("id", id);
		return json;
	}

	void sendChange(JsonObject json) {
		HtmlPage p = getPage();
		if (p != null) {
			p.sendChange(json.toString());
		}
	}

	// ------------------------------------------------------------------ page and client

	/**
	 * @return the page this element is attached to, or null when detached
	 */
	public HtmlPage getPage() {
		Element<?> root = this;
		while (root.parent != null) {
			root = root.parent;
		}
		return root.page;
	}

	/**
	 * Sent when the page is live, or as soon as it becomes live.
	 */
	public void sendCommand(Command command) {
		HtmlPage p = getPage();
		if (p != null) {
			p.sendCommand(command.toJson());
		}
	}

	public void executeJs(String script) {
		HtmlPage p = getPage();
		if (p != null) {
			p.executeJs(script);
		}
	}

	/**
	 * Calls onCallback(id) after the delay.
	 */
	public void requestCallback(String callbackId, long millis) {
		new SimpleTimer(millis, 0) {
			@Override
			protected void onExpire() {
				HtmlPage p = getPage();
				if (p == null) {
					onCallback(callbackId);
					return;
				}
				synchronized (p) {
					onCallback(callbackId);
				}
			}
		}.start();
	}

	public void onCallback(String callbackId) {
	}

	// ------------------------------------------------------------------ events

	public <E> void registerListener(ClientEventListener<? super E> listener, Class<E> eventClass) {
		listeners.add(new Object[] { eventClass, listener });
	}

	/**
	 * Hands the event to every listener registered for its class, in registration order.
	 */
	@SuppressWarnings("unchecked")
	public void dispatchEvent(Object event) {
		for (Object[] entry : new ArrayList<>(listeners)) {
			if (((Class<?>) entry[0]).isInstance(event)) {
				((ClientEventListener<Object>) entry[1]).onEvent(event);
			}
		}
	}

	// ------------------------------------------------------------------ rendering

	/**
	 * Runs the create and prewrite hooks of this element and all below it.
	 */
	void prepare() {
		create();
		prewrite();
		for (Element<?> child : new ArrayList<>(children)) {
			child.prepare();
		}
	}

	String toHtml() {
		prepare();
		StringBuilder sb = new StringBuilder();
		getHtml(sb);
		return sb.toString();
	}

	public void getHtml(StringBuilder sb) {
		if (tag == null) {
			getInnerHtml(sb);
			return;
		}
		sb.append('<').append(tag);
		if (id != null) {
			appendAttribute(sb, "id", id);
		}
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			appendAttribute(sb, attribute.getKey(), attribute.getValue());
		}
		sb.append('>');
		if (hasEndTag) {
			getInnerHtml(sb);
			sb.append("</").append(tag).append('>');
		}
	}

	private static void appendAttribute(StringBuilder sb, String name, String value) {
		sb.append(' ').append(name);
		if (!value.isEmpty()) {
			sb.append("=\"")
			  .append(value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"))
			  .append('"');
		}
	}

	protected void getInnerHtml(StringBuilder sb) {
		for (Element<?> child : children) {
			child.getHtml(sb);
		}
	}

	/**
	 * Hook run before each write of the element.
	 */
	protected void create() {
	}

	/**
	 * Hook run before each write, after create.
	 */
	protected void prewrite() {
	}

	/**
	 * Hook run when the element, or one above it, is removed from its parent.
	 */
	protected void onRemovedFromPage() {
	}
}

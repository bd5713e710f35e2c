/*
 * Builds a script element for the page head whose attribute setters each add one attribute and
 * return self() for chaining, with src resolved through HtmlPage.resolveUrl. Its body comes either
 * from inline code added as RawHtml children or from a resource named by setSrcCodeFromFile. That
 * resource is read only when create runs, which then replaces the children with its contents; a
 * read failure is only logged.
 */
package com.bellatia.html.elements;

import com.bellatia.BellatiaLog;
import com.bellatia.BellatiaSession;
import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.CrossOrigin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Script <T extends Script<T>>
    extends Element<T>
    implements HeadElement
{
private static final BellatiaLog LOG = BellatiaLog.getLogger(Script.class);

public T setAsync(boolean async) {
   addAttribute("async", async);
   return self();
}

public T setBlocking(String blocking) {
   addAttribute("blocking", blocking);
   return self();
}

/**
 * Sets the character encoding of the script file.
 * 
 * @deprecated
 */
@Deprecated
public T setCharset(String charset) {
   addAttribute("charset", charset);
   return self();
}

public T setCrossOrigin(CrossOrigin crossOrigin) {
   return setCrossOrigin(crossOrigin.getValue());
}

public T setCrossOrigin(String crossOrigin) {
   addAttribute("crossorigin", crossOrigin);
   return self();
}

public T setDefer(boolean defer) {
   addAttribute("defer", defer);
   return self();
}

public T setFetchPriority(String fetchPriority) {
   addAttribute("fetchpriority", fetchPriority);
   return self();
}

public T setIntegrity(String integrity) {
   addAttribute("integrity", integrity);
   return self();
}

public T setNoModule(boolean noModule) {
   addAttribute("nomodule", noModule);
   return self();
}

public T setNonce(String nonce) {
   addAttribute("nonce", nonce);
   return self();
}

public T setReferrerPolicy(String referrerPolicy) {
   addAttribute("referrerpolicy", referrerPolicy);
   return self();
}

public T setSrc(String url) {
   addAttribute("src", HtmlPage.resolveUrl(url));
   return self();
}

/**
 * Resource name to load during create; while it is null the body is whatever RawHtml children have
 * been added.
 */
private String srcCodeFile;
/**
 * Marks the source code of this element as being explicitly set by the
 * given code. The source code will be added as a single child element.
 */
public void setSrcCode(String code) {
   // Clearing the name here also stops a later create from reading the file again, because create
   // loads the file through this same method.
   srcCodeFile = null;
   removeAllElements();
   addElement(new RawHtml<>(code));
}

public void setSrcCodeFromFile(String filename) {
   srcCodeFile = filename;
   removeAllElements();
}

public T setType(String mediaType) {
   addAttribute("type", mediaType);
   return self();
}

public Script() {
   super("script", true);
   excludeId();
}

/**
 * Appends rather than replaces, so several calls join the code pieces in the order they were
 * added.
 */
public void addSrcCode(String code) {
   addElement(new RawHtml<>(code));
}

@Override
protected void create() {
   if(srcCodeFile != null) {
      try {
         String content = readFromFile(srcCodeFile);
         setSrcCode(content);
      }
      catch(IOException ex) {
         LOG.error("Script: Failed to load source code from file '" +
            srcCodeFile + "': " + ex.getMessage());
      }
   }
}

private String readFromFile(String filename)
    throws IOException
{
   StringBuilder buffer = new StringBuilder();
   InputStream is = null;

   try {
      is = BellatiaSession.get().getResourceAsStream(filename);
      if(is == null) {
         throw new IOException("Resource not found: " + filename);
      }
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader reader = new BufferedReader(isr);
      String line;
      // readLine strips line endings, so each line gets a newline added back and the returned text
      // ends with one unless the resource is empty.
      while((line = reader.readLine()) != null) {
         buffer.append(line);
         buffer.append("\n");
      }
   }
   finally {
      if(is != null) {
         is.close();
      }
   }
   return buffer.toString();
}
}

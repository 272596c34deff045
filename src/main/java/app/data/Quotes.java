/*
 * Builds six fixed Quote objects once, when the class is first initialized, and exposes them as a
 * list in a set order. The static initializer fills the public constants, and getQuotes wraps
 * those same instances in a new array on each call.
 */
package app.data;

import kotlin.collections.ArraysKt;

import com.valretec.translator.dataclasses.Quote;

import java.util.List;

public final class Quotes {
   public static final Quote newtonQuote;
   public static final Quote einsteinQuote;
   public static final Quote gatesQuote;
   public static final Quote edisonQuote;
   public static final Quote mandelaQuote;
   public static final Quote kalamQuote;

   static {
      // Every quote gets 1 as its first argument, so that value does not tell the six apart.
      newtonQuote = new Quote(1, "Isaac Newton", "January 4, 1643 - March 31, 1727", "https://i.ibb.co/0cVLfD2/Portrait-of-Sir-Isaac-Newton-1689-brightened.jpg", "If I have seen further it is by standing on the shoulders of Giants.");
      einsteinQuote = new Quote(1, "Albert Einstein", "March 14, 1879 - April 18, 1955", "https://i.ibb.co/z29zDtj/albert-einstein-portrait-500x500.webp", "Imagination is more important than knowledge.");
      gatesQuote = new Quote(1, "Bill Gates", "October 28, 1955 - Present", "https://i.ibb.co/WFSnpNW/ddedd.webp", "It's fine to celebrate success, but it is more important to heed the lessons of failure.");
      edisonQuote = new Quote(1, "Thomas Edison", "February 11, 1847 - October 18, 1931", "https://i.ibb.co/wNt7JKf/Cropped-Image-2.png", "I have not failed. I've just found 10,000 ways that won't work.");
      mandelaQuote = new Quote(1, "Nelson Mandela", "July 18, 1918 - December 5, 2013", "https://i.ibb.co/c309XvX/Cropped-Image-1.png", "Education is the most powerful weapon which you can use to change the world.");
      kalamQuote = new Quote(1, "A.P.J. Abdul Kalam", "October 15, 1931 - July 27, 2015", "https://i.ibb.co/vX0LvQy/Cropped-Image.png", "Dream is not that which you see while sleeping it is something that does not let you sleep.");
   }

   public static List getQuotes() {
      // A fresh array per call fixes the order callers see, and replacing an element in one
      // returned list leaves other calls unaffected.
      Quote[] quotes = new Quote[]{newtonQuote, einsteinQuote, gatesQuote, edisonQuote, mandelaQuote, kalamQuote};
      // asList wraps the array without copying: add or remove throws, while set writes through to
      // this call's array.
      return ArraysKt.asList(quotes);
   }
}

/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served): the specification
 * of an ad request that ad controllers are made for.
 */
package n6;

public class c4_2 {
}

package app.data;

import com.valretec.translator.dataclasses.LanguageInfo;

import java.util.ArrayList;

import rb.a_2;

/**
 * Subclass that fixes ArrayList<LanguageInfo> as its type argument, which stays readable at run
 * time.
 */
public final class LanguageListType extends a_2<ArrayList<LanguageInfo>> {
}

/*
 * Checks two LanguageData helpers under Robolectric. The language catalogue comes back with "All
 * languages" first and is returned as the same list instance on a second call. A region code is
 * whatever follows the separator, and the whole string is returned when there is no separator.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valretec.translator.dataclasses.LanguageInfo;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageDataTest {
  @Test
  public void catalogueParsesOnceWithAllLanguagesFirst() {
    // Emptying the shared static list first keeps entries left by earlier tests in the same JVM
    // from changing the count of 101.
    LanguageData.languages.clear();
    ArrayList<LanguageInfo> languages = LanguageData.LanguageUtils.getLanguages();
    assertEquals(101, languages.size());
    assertEquals("All languages", languages.get(0).getName());
    assertEquals("ff", languages.get(0).getCode());
    assertEquals(1, languages.get(0).isTop());
    assertSame(languages, LanguageData.LanguageUtils.getLanguages());
  }

  @Test
  public void regionCodeIsThePartAfterTheSeparator() {
    assertEquals("CN", LanguageData.LanguageUtils.extractRegionCode("zh-CN"));
    assertEquals("gb", LanguageData.LanguageUtils.extractRegionCode("en-gb"));
    assertEquals("yue", LanguageData.LanguageUtils.extractRegionCode("yue"));
    assertEquals("en", LanguageData.LanguageUtils.extractRegionCode("en"));
  }
}

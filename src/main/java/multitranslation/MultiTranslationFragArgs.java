/*
 * Carries the multi-translation screen's one navigation argument, "from", in a map. fromBundle
 * reads it from a Bundle and toBundle writes it back, each using "abc" when the key is absent;
 * equals, hashCode and toString all go through getFrom.
 */
package multitranslation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the multi-translation screen; fromBundle always puts a "from" entry.
 */
public final class MultiTranslationFragArgs
    implements NavArgs
{

    public final HashMap arguments = new HashMap();

    public static MultiTranslationFragArgs fromBundle(Bundle bundle)
    {
        MultiTranslationFragArgs dictionaryfragargs = new MultiTranslationFragArgs();
        bundle.setClassLoader(MultiTranslationFragArgs.class.getClassLoader());
        String from;
        // The check is on the key, not the value: a bundle holding "from" mapped to null keeps
        // null here rather than getting "abc".
        if (bundle.containsKey("from"))
        {
            from = bundle.getString("from");
        } else
        {
            from = "abc";
        }
        dictionaryfragargs.arguments.put("from", from);
        return dictionaryfragargs;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && MultiTranslationFragArgs.class == obj.getClass())
        {
            MultiTranslationFragArgs other = (MultiTranslationFragArgs) obj;
            // Presence is compared before value, so an instance made with new and never filled
            // differs from one holding a null "from".
            if (arguments.containsKey("from") != other.arguments.containsKey("from"))
            {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(other.getFrom()) : other.getFrom() != null)
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    public final String getFrom()
    {
        return (String)arguments.get("from");
    }

    @Override
    public final int hashCode()
    {
        int i;
        if (getFrom() != null)
        {
            i = getFrom().hashCode();
        } else
        {
            i = 0;
        }
        // Example: from "abc" gives 31 + "abc".hashCode(); a null from gives 31.
        return 31 + i;
    }

    @Override
    public final String toString()
    {
        return "MultiTranslationFragArgs{from=" + getFrom() + "}";
    }

    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // "abc" is written only when the key is missing; a stored null is written as null.
        bundle.putString("from", arguments.containsKey("from") ? (String) arguments.get("from") : "abc");
        return bundle;
    }
}

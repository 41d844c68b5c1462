package nz.co.fenrevel.common.component;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Headless fragment that survives configuration changes through setRetainInstance. There is one
 * slot per subclass, looked up by a tag built from the class name.
 */
@Deprecated
public class DataContainer extends Fragment
{
    /**
     * Stays true on any instance that did not go through attach(), such as one the fragment
     * manager recreated itself. find() throws those away.
     */
    private boolean unattached = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void attach(FragmentActivity fragmentActivity)
    {

        //Tag used to find and remove this container later
        String containerTag = getDataContainerTag(getClass());

        // commit() is asynchronous, so find() called right after attach() may not see this
        // container yet.
        FragmentTransaction tran = fragmentActivity.getSupportFragmentManager().beginTransaction();
        tran.add(this, containerTag);
        tran.commit();
        unattached = false;
    }

    public static <T extends DataContainer> T find(FragmentActivity fragmentActivity, Class<? extends T> cls)
    {
        String tag = getDataContainerTag(cls);

        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
        if (cls.isInstance(fragment))
        {
            DataContainer container = (DataContainer) fragment;
            // A container that was never attached carries no data. It is removed and null is
            // returned, so the caller creates a fresh one.
            if (container.isUnattached())
            {
                FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                transaction.remove(container);
                transaction.commit();

                return null;
            }
            else
                return (T) container;
        }
        else
            return null;
    }

    public static void remove(FragmentActivity fragmentActivity, Class<? extends DataContainer> cls)
    {
        //Tag used to remove fragment as respectively
        String tag = getDataContainerTag(cls);
        //Now we need to know whether a fragment is attached to the supplied activity with that class and tag
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
        //Now check though if fragment is actually the fragment class they are looking for
        if (fragment != null && cls.isInstance(fragment))
        {
            FragmentTransaction tran = fragmentActivity.getSupportFragmentManager().beginTransaction();
            tran.remove(fragment);
            tran.commit();
        }
    }

    public boolean isUnattached()
    {
        return unattached;
    }

    private static String getDataContainerTag(Class<? extends DataContainer> cls)
    {
        return "tag_data_container_" + cls.getName();
    }
}

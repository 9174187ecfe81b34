package ads.detail;

import com.anythink.core.api.ATAdInfo;
import com.b.w.core.detail.GatherEntry;
import com.b.w.core.detail.IAdsDetailGather;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.base.FieldWrapper;
import app.ad.resolve.StringLookup;

/**
 * A TopOn format's detail gatherer: finds, in the network adapter behind the format's top ad, the
 * network's own ad object (by the classes each network firm uses) and hands it to that network's gatherer.
 */
public abstract class AdDetailGatherBase<T> implements IAdsDetailGather<T> {
    private HashMap<Integer, List<Class>> networkClasses;

    public abstract String getSourceName();

    public abstract HashMap<Integer, List<Class>> createNetworkClassMap();

    public abstract ATAdInfo getTopAdInfo(T adContainer);

    @Override
    public Map gather(T adContainer) {
        try {
            ATAdInfo adInfo = adContainer == null ? null : getTopAdInfo(adContainer);
            if (adInfo == null) return null;
            if (networkClasses == null) networkClasses = createNetworkClassMap();
            List<Class> classes = networkClasses.get(adInfo.getNetworkFirmId());
            if (classes == null) return null;
            FieldWrapper adapter = FieldWrapper.wrap(adInfo).fieldNamed(StringLookup.lookup("", ""));
            for (Class adClass : classes) {
                FieldWrapper adObj = adapter.findFieldOfType(adClass);
                if (adObj != null && adObj.target != null) return GatherEntry.gather(adObj.target);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}

/*
 * Registers a fixed set of static resource request paths with StaticResourcesRecorder.staticInit.
 * deploy_0 fills one HashSet with path strings and hands it through slot 2 to a new recorder;
 * nothing is stored in the StartupContext. Every path starts with "/". The paths cover font files
 * in several formats under /fonts, background images at several widths under /images, and a health
 * UI page with its scripts, styles and icons under /health-ui. They also include two favicons and
 * a JavaScript bundle with its source map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");

        // Three slots are enough: slot 0 holds the recorder, slot 1 the set being filled, and slot
        // 2 the same set handed on.
        deploy_0(startupContext, new Object[3]);
    }

    /**
     * deploy_0 reads nothing from results before writing it, so the caller's fresh array needs no
     * contents.
     */
    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        // A HashSet keeps no insertion order, so the order of the add calls below has no effect on
        // the contents staticInit receives. Adding the same path twice would still leave one
        // entry. Paths differing only in extension stay distinct, such as "/fonts/pficon.woff" and
        // "/fonts/pficon.woff2". Likewise "/health-ui/" with its trailing slash and
        // "/health-ui/index.html" are two separate entries. A new file is listed by adding one
        // more add call with its full path.
        results[1] = new HashSet();
        ((Set) results[1]).add("/fonts/overpass-mono-semibold.woff2");
        ((Set) results[1]).add("/fonts/overpass-bold-italic.woff");
        ((Set) results[1]).add("/fonts/overpass-extralight-italic.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-light.ttf");
        ((Set) results[1]).add("/fonts/overpass-bold-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-extralight-italic.woff");
        ((Set) results[1]).add("/images/pfbg_768.jpg");
        ((Set) results[1]).add("/fonts/overpass-light-italic.ttf");
        ((Set) results[1]).add("/fonts/overpass-semibold-italic.ttf");
        ((Set) results[1]).add("/fonts/overpass-light.woff2");
        ((Set) results[1]).add("/fonts/overpass-extralight.eot");
        ((Set) results[1]).add("/fonts/overpass-extralight-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-semibold.woff2");
        ((Set) results[1]).add("/fonts/fa-solid-900.woff2");
        ((Set) results[1]).add("/fonts/overpass-italic.woff2");
        ((Set) results[1]).add("/health-ui/favicon.ico");
        ((Set) results[1]).add("/fonts/pficon.eot");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Bold.eot");
        ((Set) results[1]).add("/fonts/overpass-semibold-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-light.eot");
        ((Set) results[1]).add("/fonts/overpass-thin-italic.ttf");
        ((Set) results[1]).add("/fonts/overpass-heavy-italic.eot");
        ((Set) results[1]).add("/favicon.ico");
        ((Set) results[1]).add("/fonts/overpass-italic.woff");
        ((Set) results[1]).add("/fonts/overpass-thin-italic.eot");
        ((Set) results[1]).add("/fonts/overpass-thin.eot");
        ((Set) results[1]).add("/health-ui/settings.png");
        ((Set) results[1]).add("/fonts/overpass-extralight-italic.ttf");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Bold.woff");
        ((Set) results[1]).add("/fonts/overpass-extralight.ttf");
        ((Set) results[1]).add("/fonts/overpass-extrabold-italic.woff");
        ((Set) results[1]).add("/health-ui/jquery.min.js");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Regular.eot");
        ((Set) results[1]).add("/fonts/overpass-italic.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-light.woff");
        ((Set) results[1]).add("/fonts/overpass-extralight.woff");
        ((Set) results[1]).add("/fonts/overpass-light-italic.eot");
        ((Set) results[1]).add("/health-ui/style.css");
        ((Set) results[1]).add("/health-ui/refresh.png");
        ((Set) results[1]).add("/fonts/overpass-light.ttf");
        ((Set) results[1]).add("/fonts/overpass-mono-bold.woff");
        ((Set) results[1]).add("/health-ui/bootstrap.min.js");
        ((Set) results[1]).add("/images/pfbg_768@2x.jpg");
        ((Set) results[1]).add("/fonts/pficon.ttf");
        ((Set) results[1]).add("/fonts/overpass-mono-semibold.woff");
        ((Set) results[1]).add("/fonts/overpass-heavy.eot");
        ((Set) results[1]).add("/fonts/pficon.svg");
        ((Set) results[1]).add("/fonts/overpass-bold.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-bold.woff2");
        ((Set) results[1]).add("/fonts/RedHatText-Medium.eot");
        ((Set) results[1]).add("/fonts/fa-solid-900.ttf");
        ((Set) results[1]).add("/fonts/overpass-extrabold-italic.eot");
        ((Set) results[1]).add("/images/pfbg_576.jpg");
        ((Set) results[1]).add("/images/kogitoAbout.png");
        ((Set) results[1]).add("/images/kogito.png");
        ((Set) results[1]).add("/fonts/overpass-thin-italic.woff");
        ((Set) results[1]).add("/fonts/overpass-italic.ttf");
        ((Set) results[1]).add("/fonts/overpass-semibold-italic.woff");
        ((Set) results[1]).add("/images/pfbg_992@2x.jpg");
        ((Set) results[1]).add("/fonts/overpass-regular.woff2");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Medium.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-bold.ttf");
        ((Set) results[1]).add("/health-ui/index.html");
        ((Set) results[1]).add("/fonts/overpass-bold.ttf");
        ((Set) results[1]).add("/fonts/fa-solid-900.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-light.eot");
        ((Set) results[1]).add("/fonts/RedHatText-Regular.woff");
        ((Set) results[1]).add("/fonts/pficon.woff");
        ((Set) results[1]).add("/health-ui/bootstrap.min.css");
        ((Set) results[1]).add("/fonts/overpass-heavy-italic.woff");
        ((Set) results[1]).add("/fonts/overpass-mono-bold.eot");
        ((Set) results[1]).add("/fonts/overpass-thin.ttf");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Regular.woff");
        ((Set) results[1]).add("/fonts/overpass-semibold.eot");
        ((Set) results[1]).add("/fonts/overpass-light.woff");
        ((Set) results[1]).add("/fonts/overpass-light-italic.woff");
        ((Set) results[1]).add("/fonts/fa-solid-900.woff");
        ((Set) results[1]).add("/fonts/overpass-bold-italic.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-semibold.ttf");
        ((Set) results[1]).add("/fonts/overpass-semibold.woff");
        ((Set) results[1]).add("/fonts/overpass-bold.woff");
        ((Set) results[1]).add("/fonts/overpass-thin-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-heavy.woff2");
        ((Set) results[1]).add("/fonts/overpass-mono-regular.ttf");
        ((Set) results[1]).add("/health-ui/");
        ((Set) results[1]).add("/fonts/overpass-semibold.ttf");
        ((Set) results[1]).add("/fonts/RedHatDisplay-Medium.woff");
        ((Set) results[1]).add("/fonts/avatar.svg");
        ((Set) results[1]).add("/health-ui/logo.png");
        ((Set) results[1]).add("/fonts/overpass-extrabold.woff2");
        ((Set) results[1]).add("/fonts/overpass-extrabold.eot");
        ((Set) results[1]).add("/health-ui/healthui.js");
        ((Set) results[1]).add("/fonts/overpass-mono-regular.woff");
        ((Set) results[1]).add("/images/pfbg_576@2x.jpg");
        ((Set) results[1]).add("/fonts/overpass-light-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-extrabold-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-extrabold-italic.ttf");
        ((Set) results[1]).add("/app.bundle.js.map");
        ((Set) results[1]).add("/fonts/overpass-mono-semibold.eot");
        ((Set) results[1]).add("/fonts/overpass-extralight.woff2");
        ((Set) results[1]).add("/fonts/overpass-heavy.woff");
        ((Set) results[1]).add("/fonts/fa-solid-900.svg");
        ((Set) results[1]).add("/fonts/overpass-thin.woff2");
        ((Set) results[1]).add("/fonts/overpass-regular.ttf");
        ((Set) results[1]).add("/images/pfbg_2000.jpg");
        ((Set) results[1]).add("/fonts/RedHatText-Medium.woff");
        ((Set) results[1]).add("/fonts/overpass-heavy.ttf");
        ((Set) results[1]).add("/fonts/overpass-heavy-italic.woff2");
        ((Set) results[1]).add("/fonts/overpass-semibold-italic.eot");
        ((Set) results[1]).add("/fonts/pficon.woff2");
        ((Set) results[1]).add("/fonts/overpass-bold.woff2");
        ((Set) results[1]).add("/fonts/overpass-mono-light.woff2");
        ((Set) results[1]).add("/fonts/overpass-bold-italic.ttf");
        ((Set) results[1]).add("/fonts/RedHatText-Regular.eot");
        ((Set) results[1]).add("/fonts/overpass-extrabold.woff");
        ((Set) results[1]).add("/fonts/overpass-thin.woff");
        ((Set) results[1]).add("/fonts/overpass-regular.woff");
        ((Set) results[1]).add("/fonts/overpass-extrabold.ttf");
        ((Set) results[1]).add("/fonts/overpass-regular.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-regular.eot");
        ((Set) results[1]).add("/fonts/overpass-mono-regular.woff2");
        ((Set) results[1]).add("/fonts/managementConsoleLogo.svg");
        ((Set) results[1]).add("/fonts/overpass-heavy-italic.ttf");
        ((Set) results[1]).add("/app.bundle.js");
        // Slot 2 refers to the same set as slot 1, not a copy. Any change made to the set before
        // staticInit would reach the recorder.
        results[2] = results[1];
        // The recorder is created only after the set is complete, and staticInit receives the
        // whole set in a single call.
        results[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) results[0]).staticInit(((Set) results[2]));
    }
}

// Stand-in for the OneSignal push SDK's influence channel, which is not served: the recovered
// outcome classes in com.onesignal.n3 only hold and pass it, so it carries no constants.
package com.onesignal.influence.domain;

public enum OSInfluenceChannel {
}

// Stand-in for MobSDK (com.mob), which no registry serves: the privacy-policy grant the app submits
// has nothing here to unlock.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}

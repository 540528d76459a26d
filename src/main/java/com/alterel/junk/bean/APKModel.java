/*
 * Represents an APK junk entry with checked, installedByApkName and type flags. Comparison goes
 * through applyTo, so it returns 0 only for null or this same instance, and toString prints fixed
 * placeholders for every other field.
 */
package com.alterel.junk.bean;

import com.cm.plugincluster.junkengine.junk.bean.JunkInfoBase;

import java.io.Serializable;

public class APKModel extends JunkInfoBase implements Serializable{
	public boolean checked = true;
    public  boolean installedByApkName = true;
	public int type = -1;

    public APKModel() {
        super();
    }

	// Only null or this very instance is accepted; anything else throws.
	@Override
	public final void applyTo(JunkInfoBase model) {
		if (model != null && this != model)
			throw null;
	}

	@Override
	public final int compareTo(Object object) {
		// An argument that is not a JunkInfoBase fails the cast before applyTo runs.
		applyTo((JunkInfoBase)object);
		return 0;
	}

	@Override
	public final String toString() {
		return "APKModel [packageName=null, title=null"
				+ ", size=0, version=null, path=null"
				+ ", checked=" + checked + ", modifyTime=0"
				+ ", installedByApkName=" + installedByApkName 
						+ ", apkInstallStatus=0"
						+ ", type=" 
				+ type + ", fileName=null, broken=false"
				+ ", versionCode=0]";
	}

	
}

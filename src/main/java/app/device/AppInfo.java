/*
 * Plain data holder describing an installed app: its display name, package name, version code and
 * version name, plus an icon. The icon field is transient, so serializers that honour transient
 * fields, such as Gson used in JsonUtils, leave it out and only the four text and number fields
 * are written or read.
 */
package app.device;

import android.graphics.drawable.Drawable;

public class AppInfo {
   public transient Drawable icon;
   public String name;
   public String packageName;
   public int versionCode;
   public String versionName;

   public Drawable getIcon() {
      return this.icon;
   }

   public String getName() {
      return this.name;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public int getVersionCode() {
      return this.versionCode;
   }

   public String getVersionName() {
      return this.versionName;
   }

   public void setIcon(Drawable icon) {
      this.icon = icon;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public void setVersionCode(int versionCode) {
      this.versionCode = versionCode;
   }

   public void setVersionName(String versionName) {
      this.versionName = versionName;
   }
}

/*
 * Reads device, network, location and app details from Android system services and static Build
 * fields, with each getter returning a string or int for BaseUtil.initRiskItem. A lazily created
 * singleton keeps the telephony and Wi-Fi managers from the first Context it receives, plus that
 * context's application context for package, resource and location lookups. Most telephony getters
 * catch exceptions and return empty strings. getCarrier and getMachineId build on getSubscriberId,
 * getDeviceId and getMacAddress.
 */
package com.garlevel.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

/**
 * 获取设备信息
 */
public class DeviceInfo {

	/**
	 * 单例
	 */
	private static DeviceInfo instance = null;
	/**
	 * Both managers are fetched once in the constructor and then reused. Only getDeviceId and
	 * getSubscriberId check telephonyManager for null explicitly.
	 */
	private final TelephonyManager telephonyManager;
	private final WifiManager wifiManager;
	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * DeviceInfo的构造函数
	 * 
	 * @param context
	 * 			上下文
	 */
	private DeviceInfo(Context context) {
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		// Only the application context is kept, so the singleton holds no Activity. The managers
		// above come from whatever context was passed in.
		this.context = context.getApplicationContext();
	}

	/**
	 * 获取DeviceInfo实例
	 * 
	 * @param context 上下文
	 * @return DeviceInfo实例
	 */
	public static DeviceInfo getInstance(Context context) {
		// The first call creates the instance. Every later call returns that instance and ignores
		// its own context argument.
		if (null == instance) {
			instance = new DeviceInfo(context);
		}

		return instance;
	}

	/**
	 * 获取app版本名
	 *
	 * @param context 上下文
	 * @return app版本名
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";

		// 获取包管理器
		PackageManager manager = context.getPackageManager();

		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			// versionName may itself be null. If the package is not found, the stack trace is
			// printed and the empty string is returned.
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * 获取地址信息
	 *
	 * @return 地址信息
	 */
	private Location getLocation() {
		// 判断是否获取到相关权限
		if (ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// 获取LocationManager
			LocationManager locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			// 获取位置提供者
			List<String> providers = locationManager.getProviders(true);
			String provider = "";

			// GPS is preferred over the network provider when both are enabled. The result is null
			// if neither provider is enabled, if coarse location permission is missing, or if
			// there is no cached fix. Only the last known fix is read; no new update is requested.
			if (providers.contains(LocationManager.GPS_PROVIDER)) {
				provider = LocationManager.GPS_PROVIDER;
			} else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
			} else {
				return null;
			}

			Location location = locationManager.getLastKnownLocation(provider);
			if (location != null) {
				return location;
			}
		}

		return null;
	}

	/**
	 * 获取设备id信息
	 * 
	 * @return 设备id
	 */
	public String getDeviceId() {
		if (null == telephonyManager) {
			return "";
		}

		try {
			String imei = telephonyManager.getDeviceId();
			// A null IMEI becomes an empty string. Any exception, such as a missing phone-state
			// permission, also yields an empty string.
			imei = null == imei ? "" : imei;
			return imei;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取IMSI
	 *
	 * @return IMSI
	 */
	public String getSubscriberId() {
		if (null == telephonyManager) {
			return "";
		}

		try {
			String imsi = telephonyManager.getSubscriberId();
			imsi = null == imsi ? "" : imsi;
			return imsi;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取软件版本号
	 *
	 * @return 软件版本号
	 */
	public String getSoftwareVersion() {
		try {
			// This may return null. Any exception, including one from a null telephonyManager,
			// gives an empty string.
			return telephonyManager.getDeviceSoftwareVersion();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取运营商代码
	 *
	 * @return 运营商代码
	 */
	public String getCarrier() {
		String subscriberId = getSubscriberId();
		String carrier;
		// Matches on the IMSI prefix: 46000 or 46002 give YD, 46001 gives LT and 46003 gives DX.
		// Anything else, including an empty IMSI, gives an empty string.
		if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
			carrier = "YD";
		} else if (subscriberId.startsWith("46001")) {
			carrier = "LT";
		} else if (subscriberId.startsWith("46003")) {
			carrier = "DX";
		} else {
			carrier = "";
		}
		return carrier;
	}

	/**
	 * 由IMEI、IMSI和Wi-Fi Mac地址生成设备唯一Id
	 * 
	 * @return 唯一Id
	 */
	public String getMachineId() {
		// deviceUniqueId is a concatenation of two non-null strings, so it is never null. The
		// first branch therefore runs whenever macAddress is non-null.
		String deviceUniqueId = getDeviceId() + getSubscriberId();
		String macAddress = getMacAddress();

		// 用各部分的hashCode组成UUID
		UUID deviceUuid;
		if (deviceUniqueId != null && macAddress != null) {
			// The most significant 64 bits are the sign-extended int hash of IMEI plus IMSI. The
			// least significant 64 bits put the MAC hash in the upper half and OR in its
			// sign-extended value. A MAC hash of 1 gives 0x0000000100000001, while a negative hash
			// turns that upper half to all ones.
			deviceUuid = new UUID(deviceUniqueId.hashCode(),
					((long) macAddress.hashCode()) << 32 | macAddress.hashCode());
		} else if (deviceUniqueId == null && macAddress == null) {
			deviceUuid = new UUID(0, 0);
		} else if (macAddress == null) {
			deviceUuid = new UUID(deviceUniqueId.hashCode(), 0);
		} else {
			deviceUuid = new UUID(0, ((long) macAddress.hashCode()) << 32 | macAddress.hashCode());
		}

		String uniqueDeviceId = deviceUuid.toString();
		if (TextUtils.isEmpty(uniqueDeviceId)) {
			uniqueDeviceId = UUID.randomUUID().toString();
		}

		// UUID.toString gives 36 characters with four dashes, so the returned id is 32 lowercase
		// hex digits.
		return uniqueDeviceId.replace("-", "");
	}

	/**
	 * 获取当前手机网络类型
	 * 
	 * @return 手机网络类型
	 */
	public int getNetworkType() {
		return telephonyManager.getNetworkType();
	}

	/**
	 * 获取本机Mac地址
	 * 
	 * @return 本机mac地址
	 */
	public String getMacAddress() {
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// Returns an empty string only when getConnectionInfo returns null. Otherwise the MAC
		// string is passed through as WifiInfo gives it.
		return wifiInfo != null ? wifiInfo.getMacAddress() : "";
	}

	/**
	 * 获取本机第一个非回环ip地址
	 * 
	 * @return ip地址
	 */
	public String getIpAddress() {
		try {
			Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface
					.getNetworkInterfaces();
			while (networkInterfaceEnumeration.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
				Enumeration<InetAddress> inetAddressEnumeration = networkInterface
						.getInetAddresses();
				while (inetAddressEnumeration.hasMoreElements()) {
					InetAddress inetAddress = inetAddressEnumeration.nextElement();
					// Returns the first non-loopback address in interface order, which may be IPv6
					// with a scope suffix. A SocketException, or finding no such address, gives an
					// empty string.
					if (!inetAddress.isLoopbackAddress()) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取包名信息
	 *
	 * @return	包名信息
	 */
	public String getPackageName() {
		return context.getPackageName();
	}

	/**
	 * 获取app名称
	 *
	 * @return	App名称
	 */
	public String getAppName() {
		ApplicationInfo info = null;
		PackageManager manager = null;
		try {
			manager = context.getApplicationContext().getPackageManager();
			info = manager.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return (String) manager.getApplicationLabel(info);
	}

	public String getModel() {
		return Build.MODEL;
	}

	public int getSdkInt() {
		return Build.VERSION.SDK_INT;
	}

	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getScreenResolution() {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// The result is formatted as width*height in pixels, for example 1080*1920.
		return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
	}

	public String getLatitude() {
		Location location = getLocation();
		// getLatitude and getLongitude each call getLocation separately and format the double with
		// String.valueOf. No fix gives an empty string.
		return location != null ? String.valueOf(location.getLatitude()) : "";
	}

	public String getLongitude() {
		Location location = getLocation();
		return location != null ? String.valueOf(location.getLongitude()) : "";
	}

	/**
	 * 获取基站信息
	 *
	 * @return 基站信息
	 */
	public String getStationInfo() {
		// 判断是否获取到相关权限
		int permission = ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		String res = "";
		try {
			// Without coarse location permission, res stays empty and is returned as is.
			if (permission == PackageManager.PERMISSION_GRANTED) {
				CellLocation cellLocation = telephonyManager.getCellLocation();
				if (cellLocation == null) {
					return "";
				}

				// The GSM form is mcc,mnc,lac,cid, with MCC and MNC taken from the first five
				// characters of the network operator. Operator 46001 with lac 4660 and cid 12345
				// gives 460,01,4660,12345. An operator string shorter than five characters falls
				// back to a fixed 460 and 00.
				if (cellLocation instanceof GsmCellLocation) {
					// GSM信息
					GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
					int cid = gsmCellLocation.getCid();
					int lac = gsmCellLocation.getLac();
					String operator = telephonyManager.getNetworkOperator();
					if (null != operator && operator.length() >= 5) {
						String mcc = operator.substring(0, 3);
						String mnc = operator.substring(3, 5);
						res = mcc + "," + mnc + "," + lac + "," + cid;
					} else {
						res = "460,00," + lac + "," + cid;
					}
				} else {
					// CDMA信息
					CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
					// Any non-GSM location is cast to CDMA. Here the network id and base station
					// id fill the last two fields, and the fallback leaves MNC empty. A failed
					// cast or any other exception yields an empty string.
					int cid = cdmaCellLocation.getNetworkId();
					int lac = cdmaCellLocation.getBaseStationId();
					String operator = telephonyManager.getNetworkOperator();
					if (null != operator && operator.length() >= 5) {
						String mcc = operator.substring(0, 3);
						String mnc = operator.substring(3, 5);
						res = mcc + "," + mnc + "," + cid + "," + lac;
					} else {
						res = "460,," + cid + "," + lac;
					}
				}
			}
		} catch (Exception e) {
			return "";
		}

		return res;
	}

}

/*
 * Carries one item click from the web page onto the handler's thread and dispatches it by its type
 * code.
 */
package com.galnovel.fortune.views;

import com.galnovel.fortunenewxinwen.XinWenUtils;
import com.galnovel.fortunepsy.PsyUtils;

class JsCallTask implements Runnable
{// JsCallTask start
	final YunShiFragment fragment;
	private final int type;
	private final int index;

	JsCallTask(YunShiFragment fragment, int type, int index)
	{
		this.fragment = fragment;
		this.type = type;
		this.index = index;
	}//JsCallTask end

	@Override
	public void run()
	{
		// Type -6 stores index as the new xingzuoId and saves it, without forwarding it to the
		// host.
		if (type == -6)
		{
			fragment.xingzuoId = index;
			fragment.saveXingzuoId();
		}
		else if (type == -5)
		{
			// Forwarding is skipped when no host callback has been set.
			if (fragment.mMainCallback != null)
			{
				fragment.mMainCallback.itemCallBack(type, index);
			}
		}
		else if (type == -4)
		{// 重新开始加载页面
			fragment.loadWebUrl();
		}
		else if (type == -1 || type == -2 || type == -3)
		{
			if (fragment.mMainCallback != null)
			{
				fragment.mMainCallback.itemCallBack(type, index);
			}
		}
		else if (type == 1)
		{

		}
		else if (type == 2)
		{
			// Types 2 and 3 open an item by index, type 1 and unknown codes only reach the log
			// line.
			XinWenUtils.openOneXinWen(fragment.getActivity(), index);
		}
		else if (type == 3)
		{
			PsyUtils.openPsyTi(fragment.getActivity(), index);
		}

		System.out.println("@@@-->>>herrriiii----->>>>js call android--->" + type + ">>>" + index);
	}

}

// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.time.LocalDate;
import java.util.Map;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * The portal stand-in's web pages, plain HTML built from its own signs, news and tests: the horoscope
 * (yunshi_jumper.php), the test tab (webpage_jumper.php?type=2), the page a push opens (webpage_jumper.php?type=3:
 * the newest news and test), the news list and items (xinwen_list.php, xinwen.php), a test by id (psyti.php,
 * answered with "answer"), the know-more page (special/psymore.html) and the page of shared content
 * (main_page=share: type 2, the sign of contentid).
 * The pages call the app through its script bridge "zwebview"; isfanti=1 gives them in traditional Chinese.
 */
class WebPageEndpoints {
	static class Sign {
		final int id;
		final String name;
		final String fortune;

		Sign(int id, String name, String fortune) {
			this.id = id;
			this.name = name;
			this.fortune = fortune;
		}
	}

	static class News {
		final int id;
		final String title;
		final String content;

		News(int id, String title, String content) {
			this.id = id;
			this.title = title;
			this.content = content;
		}
	}

	static class Test {
		final int id;
		final String title;
		final String question;
		final String[] options;
		final String[] results;

		Test(int id, String title, String question, String[] options, String[] results) {
			this.id = id;
			this.title = title;
			this.question = question;
			this.options = options;
			this.results = results;
		}
	}

	static final Sign[] SIGNS = { new Sign(1, "白羊座", "精力充沛，适合开始新的计划。"),
			new Sign(2, "金牛座", "稳扎稳打，今天的付出会有回报。") };
	static final News[] NEWS = { new News(11, "本周星座运势速览", "本周火星换座，行动力大增。"),
			new News(12, "心理学：你是哪种性格", "内向与外向，各有所长。") };
	static final Test[] TESTS = {
			new Test(21, "你的压力指数", "周末你更想做什么？", new String[] { "在家休息", "出门旅行" },
					new String[] { "压力偏高，给自己放个假吧。", "压力不大，保持好心情。" }),
			new Test(22, "你的恋爱性格", "遇到心动的人你会？", new String[] { "主动表白", "默默等待" },
					new String[] { "你热情直接，敢爱敢恨。", "你细腻温柔，慢热专一。" }) };

	static void register(PortalServer portal) {
		PortalData data = portal.data;
		portal.path("/yunshi_jumper.php", params -> page(params, "运势", yunshi(data, params)));
		portal.path("/webpage_jumper.php", params -> "2".equals(params.get("type"))
				? page(params, "心理测试", testList(params))
				: "3".equals(params.get("type")) ? page(params, "今日推荐", newest()) : null);
		portal.path("/xinwen_list.php", params -> page(params, "资讯", newsList()));
		portal.path("/xinwen.php", params -> {
			News news = news(toInt(params.get("id")));
			return news == null ? page(params, "资讯", "<p>该资讯不存在</p>")
					: page(params, news.title, "<h3>" + news.title + "</h3><p>" + news.content + "</p>" + tests());
		});
		portal.path("/psyti.php", params -> {
			Test test = test(toInt(params.get("id")));
			return test == null ? page(params, "心理测试", "<p>该测试不存在</p>") : page(params, test.title, psyTi(test, params));
		});
		portal.path("/special/psymore.html", params -> page(params, "了解更多", psyMore()));
		portal.mainPage("share", params -> {
			for (Sign s : SIGNS) {
				if ("2".equals(params.get("type")) && String.valueOf(s.id).equals(params.get("contentid"))) {
					return page(params, s.name, "<h3>" + s.name + " " + LocalDate.now() + "</h3><p>" + s.fortune + "</p>");
				}
			}
			return null;
		});
	}

	static int toInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static News news(int id) {
		for (News news : NEWS) {
			if (news.id == id) {
				return news;
			}
		}
		return null;
	}

	static Test test(int id) {
		for (Test test : TESTS) {
			if (test.id == id) {
				return test;
			}
		}
		return null;
	}

	static String call(String script, String text) {
		return "<p><a href=\"javascript:" + script + "\">" + text + "</a></p>";
	}

	/** The page around a body: titled through the bridge when the page runs in a ZWebView. */
	static PortalServer.Answer page(Map<String, String> params, String title, String body) {
		String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
				+ "<body onload=\"if(window.zwebview)zwebview.inittitle('" + title + "')\">" + body + "</body></html>";
		return PortalServer.Answer.html("1".equals(params.get("isfanti")) ? ZhConverterUtil.toTraditional(html) : html);
	}

	/** The day's fortune of the chosen sign; with no known sign, the signs to choose from. */
	static String yunshi(PortalData data, Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (PortalData.User user : data.users) {
			if (String.valueOf(user.id).equals(params.get("userid"))) {
				sb.append("<p>").append(user.name).append("，你好</p>");
			}
		}
		Sign sign = null;
		for (Sign s : SIGNS) {
			if (String.valueOf(s.id).equals(params.get("xingzuoid"))) {
				sign = s;
			}
		}
		if (sign == null) {
			sb.append("<h3>请选择你的星座</h3>");
			for (Sign s : SIGNS) {
				sb.append(call("zwebview.yunshi_itemclick(-6," + s.id + ");zwebview.yunshi_itemclick(-4,0)", s.name));
			}
			return sb.toString();
		}
		sb.append("<h3>").append(sign.name).append(" ").append(LocalDate.now()).append("</h3><p>").append(sign.fortune)
				.append("</p>");
		if ("1".equals(params.get("isreward_tip"))) {
			sb.append("<p>分享今日运势可领取奖励</p>");
		}
		sb.append(call("zwebview.yunshi_itemclick(-5," + sign.id + ")", "分享今日运势"));
		sb.append(call("zwebview.yunshi_itemclick(-6,0);zwebview.yunshi_itemclick(-4,0)", "更换星座"));
		for (News news : NEWS) {
			sb.append(call("zwebview.yunshi_itemclick(2," + news.id + ")", news.title));
		}
		sb.append(call("zwebview.yunshi_itemclick(-2,0)", "更多资讯"));
		for (Test test : TESTS) {
			sb.append(call("zwebview.yunshi_itemclick(3," + test.id + ")", test.title));
		}
		sb.append(call("zwebview.yunshi_tuijianclick('com.galnovel.fortune.FortuneKnowMore','" + sign.id + "')",
				"了解更多"));
		sb.append(call("zwebview.yunshi_tuijianclick('com.galnovel.fortune.DuXinShuActivity','')", "读心术"));
		sb.append(call("zwebview.yunshi_tuijianclick('com.galnovel.fortune.QiZhiActivity','')", "气质测试"));
		if (!"1".equals(params.get("ismember"))) {
			sb.append("<p>开通会员，去除广告</p>");
		}
		return sb.toString();
	}

	/** The test tab: the tests, opened in the page itself, and the tarot app. */
	static String testList(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Test test : TESTS) {
			sb.append("<p><a href=\"psyti.php?id=").append(test.id).append("&isfanti=").append(params.get("isfanti"))
					.append("\">").append(test.title).append("</a></p>");
		}
		return sb.append(call("zwebview.yunshi_itemclick(4,0)", "塔罗牌占卜")).toString();
	}

	/** The newest news and test, as links. */
	static String newest() {
		News news = NEWS[NEWS.length - 1];
		Test test = TESTS[TESTS.length - 1];
		return "<p><a href=\"xinwen.php?id=" + news.id + "\">" + news.title + "</a></p><p><a href=\"psyti.php?id="
				+ test.id + "\">" + test.title + "</a></p>";
	}

	/** The news, then the tests, each opened through the bridge. */
	static String newsList() {
		StringBuilder sb = new StringBuilder();
		for (News news : NEWS) {
			sb.append(call("zwebview.yunshi_itemclick(2," + news.id + ")", news.title));
		}
		return sb.append(tests()).toString();
	}

	/** The links to the tests, each opened through the bridge. */
	static String tests() {
		StringBuilder sb = new StringBuilder();
		for (Test test : TESTS) {
			sb.append(call("zwebview.yunshi_itemclick(3," + test.id + ")", test.title));
		}
		return sb.toString();
	}

	/** A test's question with its answers as links; with an answer, its result. */
	static String psyTi(Test test, Map<String, String> params) {
		StringBuilder sb = new StringBuilder("<h3>").append(test.title).append("</h3>");
		int answer = toInt(params.get("answer"));
		if (answer >= 1 && answer <= test.results.length) {
			return sb.append("<p>").append(test.results[answer - 1]).append("</p>").toString();
		}
		sb.append("<p>").append(test.question).append("</p>");
		for (int i = 0; i < test.options.length; i++) {
			sb.append("<p><a href=\"psyti.php?id=").append(test.id).append("&answer=").append(i + 1).append("\">")
					.append(test.options[i]).append("</a></p>");
		}
		return sb.toString();
	}

	static String psyMore() {
		StringBuilder sb = new StringBuilder("<h3>心理测试</h3>");
		for (Test test : TESTS) {
			sb.append("<p><a href=\"/psyti.php?id=").append(test.id).append("\">").append(test.title).append("</a></p>");
		}
		sb.append("<h3>资讯</h3>");
		for (News news : NEWS) {
			sb.append("<p><a href=\"/xinwen.php?id=").append(news.id).append("\">").append(news.title).append("</a></p>");
		}
		return sb.toString();
	}
}
